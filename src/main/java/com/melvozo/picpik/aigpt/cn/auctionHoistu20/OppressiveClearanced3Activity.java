/*
 * Displays layout i7 as its content view, set in onCreate once the base Activity setup completes.
 */
package com.melvozo.picpik.aigpt.cn.auctionHoistu20;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class OppressiveClearanced3Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.i7);
	}
}
