/*
 * Displays the R.layout.gz resource as its whole content, set in onCreate right after the
 * superclass has initialised.
 */
package com.melvozo.picpik.aigpt.cn.affirmStumppb41;

import android.app.Activity;
import android.os.Bundle;

import com.melvozo.picpik.aigpt.cn.R;

public class FragranceWrestlingh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gz);
    }
}
