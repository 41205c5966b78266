/*
 * Tests the bridge that JSBuilder sets up on a plain WebView. The builder registers
 * AlexChaosPlugin under "Base" along with a custom action listener, then exec is called on the
 * registered JavaScript interface just as page script would call it. The listener's return value
 * comes straight back from exec. The result it sends through callbackContext is expected to reach
 * the page as a loaded script.
 */
package com.chaos.engine.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import com.chaos.engine.js.builder.JSBuilder;

import org.alex.alexplugin.AlexChaosPlugin;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.util.codec.codec.codec.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsBridgeTest {

    @Test
    public void pageCustomActionReachesHostAndAnswerGoesBack() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        // Holds the action and orderId that the listener receives, so the asserts after exec can
        // check them.
        String[] seen = new String[2];
        new JSBuilder().setWebView(webView).setActivity(activity)
                .registerChaosPlugIn("Base", AlexChaosPlugin.class)
                .addCustomActionListener((action, data, callbackContext) -> {
                    seen[0] = action;
                    seen[1] = data.optString("orderId");
                    callbackContext.sendPluginResult(new com.chaos.library.PluginResult(
                            com.chaos.library.PluginResult.Status.OK, "done"));
                    return "handled";
                }).buider();

        // the page script calls window.<interface>.exec(service, action, JSON args, callbackId)
        JsBridgeInterface page = (JsBridgeInterface) Shadows.shadowOf(webView)
                .getJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The outer action is customAction and callback id "7" goes with it. The listener receives
        // the inner action "refund" and reads orderId from the params object.
        String ret = page.exec("Base", "customAction",
                new JSONObject().put("action", "refund").put("params", new JSONObject().put("orderId", "o1")).toString(), "7");

        assertEquals("handled", ret);
        assertEquals("refund", seen[0]);
        assertEquals("o1", seen[1]);
        String sent = Shadows.shadowOf(webView).getLastLoadedUrl();
        // The shadow's last loaded URL holds the script sent back. It must contain callback id
        // "7", true, 1 and the result array ["done"], in that order.
        assertTrue(sent, sent.contains("callbackFromNative(\"7\",true,1,[\"done\"]"));
    }
}
