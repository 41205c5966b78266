package app.push.core.jpush.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.cache.init.AppUtils;
import app.push.message.store.entity.PushMessage;

/**
 * One push message as JPush hands it over: its id, type (the message type, as text), the action
 * uri a click opens, and the card the app's dispatchers get.
 */
public class MessageInfo {
    public String msgId;
    public String type;
    public String action;
    public String body;
    public int module;
    public long time;
    public long validTime;
    public String sid;

    /**
     * Keeps the message in the push store and tells the app's push receiver, which hands it to the
     * dispatcher of its module.
     */
    public void markArrived() {
        PushMessage message = new PushMessage();
        message.remoteMessageId = msgId;
        message.binding = sid == null ? "" : sid;
        message.remoteMessageTime = time;
        message.serverTime = time;
        message.messageBody = body;
        message.module = module;
        message.messageType = type == null || type.isEmpty() ? 0 : Integer.parseInt(type);
        message.msgExpire = validTime > time ? validTime - time : 0;
        message.keyMain = message.save();
        message.notifyReceived();
    }

    /** Opens the action uri in a new task. */
    public void runAction() {
        Context context = AppUtils.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
            // no screen of the app takes this uri
        }
    }
}
