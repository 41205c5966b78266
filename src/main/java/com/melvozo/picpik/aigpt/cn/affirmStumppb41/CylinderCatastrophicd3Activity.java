/*
 * Shows a single screen built from R.layout.gy, inflated in onCreate once the base Activity setup
 * has run.
 */
package com.melvozo.picpik.aigpt.cn.affirmStumppb41;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class CylinderCatastrophicd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gy);
    }
}
