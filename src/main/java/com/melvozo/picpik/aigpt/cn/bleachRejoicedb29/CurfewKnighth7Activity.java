/*
 * Screen whose content layout is given by a literal integer resource id instead of an R field.
 */
package com.melvozo.picpik.aigpt.cn.bleachRejoicedb29;

import android.app.Activity;
import android.os.Bundle;

public class CurfewKnighth7Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131558909);
	}
}
