package com.chaos.engine.js.builder;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chaos.engine.js.JsEngine;
import com.chaos.library.NotifyMessage;
import com.chaos.library.builder.ChaosBuilder;
import com.chaos.library.engine.ChaosEngine;

import org.json.JSONObject;

/**
 * Builder of the web view JS bridge: the activity and web view it runs in, the clients the bridge's own clients
 * forward to, the plugins; buider() starts a JsEngine on them.
 */
public class JSBuilder extends ChaosBuilder {

    public Activity activity;
    public WebView webView;
    public WebViewClient client;
    public WebChromeClient chrome;

    public JSBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public JSBuilder setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public JSBuilder setWebViewClient(WebViewClient client) {
        this.client = client;
        return this;
    }

    public JSBuilder setWebViewChrome(WebChromeClient chrome) {
        this.chrome = chrome;
        return this;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    public WebView getWebView() {
        return webView;
    }

    public WebViewClient getClient() {
        return client;
    }

    public WebChromeClient getChrome() {
        return chrome;
    }

    @Override
    protected ChaosEngine createEngine() {
        return new JsEngine();
    }

    // Sends a custom action with its data to the page (its onMessageFromNative listeners)
    public void callJsCustomAction(String action, JSONObject data, ValueCallback<String> callback) {
        WebView view = webView;
        if (view == null || activity == null) {
            return;
        }
        StringBuilder script = new StringBuilder("JS_BRIDGE.");
        new NotifyMessage(action, data == null ? "{}" : data.toString()).encodeToJs(script);
        activity.runOnUiThread(() -> view.evaluateJavascript(script.toString(), callback));
    }

    @Override
    public void destroy() {
        super.destroy();
        webView = null;
        activity = null;
    }
}
