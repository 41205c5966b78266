/*
 * Displays layout ig, inflated in onCreate once the superclass has completed its own Activity
 * setup.
 */
package com.melvozo.picpik.aigpt.cn.bleachRejoicedb29;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class EndorseSpongyi8Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ig);
	}
}
