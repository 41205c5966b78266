/*
 * Screen displaying layout ip: onCreate calls the base Activity first, then sets that layout as
 * content.
 */
package com.melvozo.picpik.aigpt.cn.breachInauguratea0;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class ParameterSimulationd3Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ip);
	}
}
