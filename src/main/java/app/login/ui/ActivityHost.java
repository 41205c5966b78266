/*
 * Adapts an Activity to ContextProvider and forwards navigation and permission requests straight
 * to it.
 */
package app.login.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class ActivityHost implements ContextProvider {

    public Activity activity;

    public ActivityHost(Context c) {
        // The cast throws ClassCastException unless the context is an Activity.
        this.activity = (Activity) c;
    }

    public Context getContext() {
        return this.activity;
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int p) {
        activity.startActivityForResult(intent, p);
    }

    /**
     * Activity.requestPermissions exists only from API 23, so callers must check the SDK level
     * first.
     */
    @TargetApi(23)
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        activity.requestPermissions(permissions,requestCode);
    }
}
