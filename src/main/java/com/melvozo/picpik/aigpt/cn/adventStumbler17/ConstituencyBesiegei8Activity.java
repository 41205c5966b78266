/*
 * Shows a single screen built from R.layout.gq, inflated in onCreate once the base Activity setup
 * has run.
 */
package com.melvozo.picpik.aigpt.cn.adventStumbler17;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class ConstituencyBesiegei8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gq);
    }
}
