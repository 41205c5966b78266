// Stand-in for the chaos bridge runtime (com.chaos.library, not served): the result of a plugin call for the page.
package com.chaos.library;

import org.json.JSONObject;

public class ResultMessage {

    public final String callbackId;
    public final PluginResult result;

    public ResultMessage(String callbackId, PluginResult result) {
        this.callbackId = callbackId;
        this.result = result;
    }

    // Writes the call of the page script's callbackFromNative(id, success, status, [message], keep)
    public void encodeAsJsMessage(StringBuilder sb) {
        PluginResult.Status status = result.getStatus();
        sb.append("callbackFromNative(").append(JSONObject.quote(callbackId)).append(',')
                .append(status == PluginResult.Status.OK).append(',')
                .append(status.ordinal()).append(",[")
                .append(JSONObject.quote(result.getMessage())).append("],")
                .append(result.getKeepCallback()).append(')');
    }
}
