/*
 * Displays layout i6; onCreate lets Activity do its own setup before inflating the layout as
 * content.
 */
package com.melvozo.picpik.aigpt.cn.auctionHoistu20;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class ExtravaganceIconb1Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.i6);
	}
}
