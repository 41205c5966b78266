/*
 * Screen that shows layout il: onCreate runs the base Activity setup, then inflates that layout as
 * content.
 */
package com.melvozo.picpik.aigpt.cn.breachInauguratea0;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class BewildermentMagnitudeh7Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.il);
	}
}
