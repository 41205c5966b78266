/*
 * Displays the R.layout.h5 resource as its whole content, set in onCreate right after the
 * superclass initialises.
 */
package com.melvozo.picpik.aigpt.cn.alienJerkkb36;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class AlternatelyRegimeg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h5);
    }
}
