/*
 * Shows layout kb as this activity's content, adding no behaviour beyond the standard Activity
 * creation step.
 */
package com.melvozo.picpik.aigpt.cn.cordialityCoupm12;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class PredatorEvaporatee4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb);
    }
}
