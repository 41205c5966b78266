/*
 * Shows a single screen built from R.layout.gw, inflated in onCreate once the base Activity setup
 * has run.
 */
package com.melvozo.picpik.aigpt.cn.affirmStumppb41;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class AcclaimOppressioni8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gw);
    }
}
