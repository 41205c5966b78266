package com.quamerel.alarm.core.message;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.notify.card.PushMessageParser;

/**
 * A push message as the server sends it: id, sid, body (the card JSON), module, type, start and valid-until
 * times. Its JSON form (getExtra) is what {@link #parse} reads back.
 */
public class PushMessage {
    public int messageType;
    public int module;
    public String messageId;
    public String body;
    public long time;
    public long displayTime;
    public long validTime;
    public String sid;

    /** The message from its JSON form, or null when it is invalid or has no module. */
    public static PushMessage parse(String json) {
        return json == null ? null : PushMessageParser.parse(json);
    }

    /** A message without id or body can't be shown. */
    public static boolean isInvalid(PushMessage message) {
        return message == null || TextUtils.isEmpty(message.messageId) || TextUtils.isEmpty(message.body);
    }

    public int getModule() {
        return module;
    }

    /** The message in the JSON form {@link #parse} reads. */
    public String getExtra() {
        JSONObject json = new JSONObject();
        try {
            json.put("messageType", String.valueOf(messageType));
            json.put("module", String.valueOf(module));
            json.put("messageId", messageId);
            json.put("body", body);
            json.put("time", String.valueOf(time));
            json.put("validtime", String.valueOf(validTime));
            json.put("sid", sid);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
