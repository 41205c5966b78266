/*
 * Displays the R.layout.gr resource as its whole content, set in onCreate right after the
 * superclass initialises.
 */
package com.melvozo.picpik.aigpt.cn.adventStumbler17;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class DiffusionRevolte4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gr);
    }
}
