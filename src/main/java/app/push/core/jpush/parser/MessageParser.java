package app.push.core.jpush.parser;

import org.json.JSONObject;

import app.notify.card.PushMessageParser;
import app.push.core.jpush.model.MessageInfo;
import com.quamerel.alarm.core.message.PushMessage;

/**
 * Reads JPush payloads: a custom message carries the push card (messageType, module, messageId,
 * body, time, validtime, sid; parsed by app.notify.card.PushMessageParser); an offline message's extras
 * carry msgId, type and action.
 */
public final class MessageParser {

    private MessageParser() {
    }

    /** Null when the card is malformed or names no module. */
    public static MessageInfo parseMessage(String message) {
        PushMessage card;
        try {
            card = PushMessageParser.parse(message);
        } catch (NumberFormatException e) {
            return null;
        }
        if (card == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.msgId = card.messageId;
        info.type = String.valueOf(card.messageType);
        info.body = card.body;
        info.module = card.module;
        info.time = card.time;
        info.validTime = card.validTime;
        info.sid = card.sid;
        return info;
    }

    /** Never null; missing keys read as empty. */
    public static MessageInfo parseExtras(String extras) {
        MessageInfo info = new MessageInfo();
        JSONObject json;
        try {
            json = new JSONObject(extras == null ? "{}" : extras);
        } catch (Exception e) {
            json = new JSONObject();
        }
        info.msgId = json.optString("msgId");
        info.type = json.optString("type");
        info.action = json.optString("action");
        return info;
    }
}
