/*
 * Displays layout id; onCreate performs the base Activity setup first, then sets the content view.
 */
package com.melvozo.picpik.aigpt.cn.bleachRejoicedb29;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class ClusterAnnexa0Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.id);
	}
}
