// Stand-in for the chaos bridge runtime (com.chaos.library, not served): an event the native side sends to the page.
package com.chaos.library;

import org.json.JSONObject;

public class NotifyMessage {

    public final String action;
    public final String args;

    public NotifyMessage(String action, String args) {
        this.action = action;
        this.args = args;
    }

    // Writes the call of the page script's onMessageFromNative({action, args})
    public void encodeToJs(StringBuilder sb) {
        sb.append("onMessageFromNative({action:").append(JSONObject.quote(action))
                .append(",args:").append(JSONObject.quote(args)).append("})");
    }
}
