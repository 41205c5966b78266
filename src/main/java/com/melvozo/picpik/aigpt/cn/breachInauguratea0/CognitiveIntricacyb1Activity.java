/*
 * Displays layout im; onCreate performs the superclass setup before setting the layout as its
 * content.
 */
package com.melvozo.picpik.aigpt.cn.breachInauguratea0;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class CognitiveIntricacyb1Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.im);
	}
}
