/*
 * Shows a single screen built from R.layout.h6, inflated in onCreate once the base Activity has
 * run.
 */
package com.melvozo.picpik.aigpt.cn.alienJerkkb36;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class BarometerRidgea0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h6);
    }
}
