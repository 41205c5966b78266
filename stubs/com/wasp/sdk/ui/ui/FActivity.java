// Stand-in for the com.wasp.sdk push wrapper: the activity its notifications open; it ends at once.
package com.wasp.sdk.ui.ui;

import android.app.Activity;
import android.os.Bundle;

public class FActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
