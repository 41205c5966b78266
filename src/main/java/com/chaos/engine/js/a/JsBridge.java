/*
 * Delivers queued native messages to page JavaScript running in a JsEngine. Notifications and call
 * results each get their own path. Each path builds one script string from the encoded messages on
 * the calling thread, then posts it to the UI thread, where loadUrl2 runs it behind a decoded
 * prefix string.
 */
package com.chaos.engine.js.a;

import com.chaos.engine.js.JsEngine;
import com.chaos.library.BridgeMode;
import com.chaos.library.NativeToEngineQueue;
import com.chaos.library.NotifyMessage;
import com.chaos.library.ResultMessage;

import java.util.LinkedList;

import app.util.codec.codec.codec.StringDecoder;

public class JsBridge extends BridgeMode {

    public JsBridge() {
        // The decoded value is not used.
        StringDecoder.decode(new byte[]{}, new byte[]{6, 6});
    }

    /**
     * 把原生的消息传递给js的端方法
     */
    @Override
    public void onNativeNotifyEngineMessageAvailable(NativeToEngineQueue queue, final LinkedList<NotifyMessage> notifyMessages) {
        // The cast assumes the queue belongs to a JsEngine; any other engine type throws
        // ClassCastException here.
        final JsEngine keyMain = (JsEngine) queue.getEngine();
        // Building the script before posting means only the finished string crosses to the UI
        // thread.
        final String script = buildNotifyScript(notifyMessages);

        // Posted with runOnUiThread, since WebView methods must run on the UI thread.
        keyMain.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                keyMain.loadUrl2(StringDecoder.decode(new byte[]{}, new byte[]{}) + script);
            }
        });
    }

    public final String buildNotifyScript(LinkedList<NotifyMessage> notifyMessages) {
        // Both builders lock the same bridge instance, so only one of them runs at a time.
        synchronized (this) {
            StringBuilder script = new StringBuilder();

            // An empty list yields an empty script, leaving loadUrl2 with only the prefix.
            for (NotifyMessage message : notifyMessages) {
                script.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                message.encodeToJs(script);
                script.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return script.toString();
        }
    }

    /**
     * 把原生代码执行完之后的结果传给 JS 端的方法
     */
    @Override
    public void onNativeToEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<ResultMessage> resultMessages) {
        final String script = buildResultScript(resultMessages);

        // Same cast assumption as the notify path; looking up the engine after the build has no
        // effect on the output.
        final JsEngine keyMain = (JsEngine) queue.getEngine();

        keyMain.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                keyMain.loadUrl2(StringDecoder.decode(new byte[]{}, new byte[]{}) + script);
            }
        });
    }

    public final String buildResultScript(LinkedList<ResultMessage> resultMessages) {
        synchronized (this) {
            StringBuilder script = new StringBuilder();

            for (ResultMessage message : resultMessages) {
                script.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                message.encodeAsJsMessage(script);
                script.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return script.toString();
        }
    }
}
