// Stand-in for the chaos bridge runtime (com.chaos.library, not served): answers one call of the page.
package com.chaos.library;

public class CallbackContext {

    public final String callbackId;
    public final NativeToEngineQueue queue;
    public boolean finished;

    public CallbackContext(String callbackId, NativeToEngineQueue queue) {
        this.callbackId = callbackId;
        this.queue = queue;
    }

    public void sendPluginResult(PluginResult result) {
        if (finished) {
            return;
        }
        finished = !result.getKeepCallback();
        if (queue != null && callbackId != null) {
            queue.addPluginResult(result, callbackId);
        }
    }
}
