/*
 * Parses push message JSON into a PushMessage in two forms. parse filters its result and returns
 * null for a rejected message. parseLoose returns whatever was filled without any check. Both read
 * numeric fields from strings, so a bad number surfaces differently from bad JSON. Only
 * JSONException is caught, so that error just stops filling. A NumberFormatException from
 * messageType, module, time or validtime propagates out to the caller.
 */
package app.notify.card;

import android.text.TextUtils;

import com.quamerel.alarm.core.message.PushMessage;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback Parse Class
 */

public class PushMessageParser {

    public static PushMessage parse(String json) {
        PushMessage pushAdData = new PushMessage();
        try {
            JSONObject jo = new JSONObject(json);
            // A missing key gives "" from optString, so parseInt throws here and the exception
            // leaves the method.
            pushAdData.messageType = Integer.parseInt(jo.optString("messageType"));
            pushAdData.module = Integer.parseInt(jo.optString("module"));
            pushAdData.messageId = jo.optString("messageId");
            // Handling of attribute content and escape
            pushAdData.body = jo.optString("body").replace("\\\\u", "\\u");
            // Start time
            String startTim = jo.optString("time");
            // An empty value and the literal text "null" both leave time as it was.
            if (!TextUtils.isEmpty(startTim) && !TextUtils.equals(startTim, "null")) {
                pushAdData.time = Long.parseLong(startTim);
            }
            // The display time copies whatever time holds after the check above, even when time
            // was never set.
            pushAdData.displayTime = pushAdData.time;
            // deadline
            String endTime = jo.optString("validtime");
            if (!TextUtils.isEmpty(endTime) && !TextUtils.equals(endTime, "null")) {
                pushAdData.validTime = Long.parseLong(endTime);
            }
            pushAdData.sid = jo.optString("sid");
        } catch (JSONException jsonException) {
        }
        // Abnormal judgment processing
        if (PushMessage.isInvalid(pushAdData)) {
            return null;
        }
        // A module of zero or a negative module is rejected even when isInvalid accepts the
        // message.
        if (pushAdData.getModule() <= 0) {
            return null;
        }
        return pushAdData;
    }

    public static PushMessage parseLoose(String json) {
        PushMessage pushAdData = new PushMessage();
        try {
            JSONObject jo = new JSONObject(json);
            pushAdData.messageType = Integer.parseInt(jo.optString("messageType"));

            pushAdData.module = Integer.parseInt(jo.optString("module"));

            pushAdData.messageId = jo.optString("messageId");
            // Handling of attribute content and escape
            pushAdData.body = jo.optString("body").replace("\\\\u", "\\u");
            // Start time
            String startTim = jo.optString("time");
            if (!TextUtils.isEmpty(startTim) && !TextUtils.equals(startTim, "null")) {
                pushAdData.time = Long.parseLong(startTim);
            }
            pushAdData.displayTime = pushAdData.time;
            // deadline
            String endTime = jo.optString("validtime");
            if (!TextUtils.isEmpty(endTime) && !TextUtils.equals(endTime, "null")) {
                pushAdData.validTime = Long.parseLong(endTime);
            }
            pushAdData.sid = jo.optString("sid");
        } catch (JSONException jsonException) {
        }
        // The message is returned even if JSON parsing stopped partway, with no validity or module
        // check.
        return pushAdData;
    }
}
