/*
 * Shows a single screen built from R.layout.h0, inflated in onCreate once the base Activity has
 * run.
 */
package com.melvozo.picpik.aigpt.cn.affirmStumppb41;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class JeopardyDiscreete4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h0);
    }
}
