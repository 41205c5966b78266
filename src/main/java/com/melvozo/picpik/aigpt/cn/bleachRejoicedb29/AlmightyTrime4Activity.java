/*
 * Screen displaying layout ic, inflated in onCreate once the superclass has finished its own
 * setup.
 */
package com.melvozo.picpik.aigpt.cn.bleachRejoicedb29;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class AlmightyTrime4Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ic);
	}
}
