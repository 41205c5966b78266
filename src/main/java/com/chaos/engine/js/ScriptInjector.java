package com.chaos.engine.js;

import android.text.TextUtils;
import android.webkit.WebView;

/** Runs a script in the page a web view shows (the bridge script after a page finished loading). */
public final class ScriptInjector {

    private ScriptInjector() {
    }

    public static void inject(WebView view, String script) {
        if (view == null || TextUtils.isEmpty(script)) {
            return;
        }
        view.evaluateJavascript(script, null);
    }
}
