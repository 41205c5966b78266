/*
 * Shows layout kj as this activity's content, with no behaviour beyond the standard Activity
 * creation step.
 */
package com.melvozo.picpik.aigpt.cn.dartPrematurex23;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class CleanseParishd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kj);
    }
}
