/*
 * Screen that shows layout ie, set as its content in onCreate after the base setup runs.
 */
package com.melvozo.picpik.aigpt.cn.bleachRejoicedb29;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class CommemorationShrubberyd3Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ie);
	}
}
