/*
 * Screen that shows layout i4: onCreate runs the base Activity setup first, then inflates that
 * layout.
 */
package com.melvozo.picpik.aigpt.cn.auctionHoistu20;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class DelicacyIncorporationi8Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.i4);
	}
}
