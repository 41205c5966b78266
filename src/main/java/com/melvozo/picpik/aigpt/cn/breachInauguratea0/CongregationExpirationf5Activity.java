/*
 * Screen showing layout in, inflated in onCreate after the base Activity has completed its own
 * setup.
 */
package com.melvozo.picpik.aigpt.cn.breachInauguratea0;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class CongregationExpirationf5Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.in);
	}
}
