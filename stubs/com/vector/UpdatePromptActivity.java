// Stand-in for com.vector.UpdatePromptActivity, the update library's prompt screen: it hands its intent
// (the update and its source) on to the app's own update screen, app.guide.UpdateActivity, and ends.
package com.vector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UpdatePromptActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(getIntent());
        intent.setClassName(this, "app.guide.UpdateActivity");
        startActivity(intent);
        finish();
    }
}
