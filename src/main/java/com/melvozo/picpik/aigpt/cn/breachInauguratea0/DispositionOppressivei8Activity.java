/*
 * Shows layout io as its content view, set in onCreate once the superclass setup call returns.
 */
package com.melvozo.picpik.aigpt.cn.breachInauguratea0;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class DispositionOppressivei8Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.io);
	}
}
