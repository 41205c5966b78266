/*
 * Screen that shows layout i5, inflated in onCreate right after the base Activity setup has run.
 */
package com.melvozo.picpik.aigpt.cn.auctionHoistu20;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class EcosystemEtiquettef5Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.i5);
	}
}
