/*
 * Screen showing layout i8, set as content in onCreate after the superclass setup call has
 * returned.
 */
package com.melvozo.picpik.aigpt.cn.auctionHoistu20;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class RecurComplemente4Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.i8);
	}
}
