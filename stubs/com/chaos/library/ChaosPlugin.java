// Stand-in for the chaos bridge runtime (com.chaos.library, not served): base of the plugins a page calls by service name.
package com.chaos.library;

import android.app.Activity;

import com.chaos.library.builder.ChaosBuilder;

import org.json.JSONObject;

public abstract class ChaosPlugin {

    public ChaosBuilder builder;

    public Activity getActivity() {
        return builder == null ? null : builder.getActivity();
    }

    /** Runs one action; answers through the callback context or by the returned string (synchronous calls). */
    public abstract String execute(String action, JSONObject args, CallbackContext callbackContext);
}
