package app.push.message.store.alarm.request;

import app.push.message.store.entity.PushMessage;

/** The raw form of a push message that a reminder's tap intent carries. */
public final class AlarmScheduler {

    /** The message in the server's JSON form (com.quamerel.alarm.core.message.PushMessage). */
    public static String rawMessage(PushMessage message, String sid) {
        com.quamerel.alarm.core.message.PushMessage raw = new com.quamerel.alarm.core.message.PushMessage();
        raw.messageId = message.remoteMessageId;
        raw.body = message.messageBody;
        raw.time = message.remoteMessageTime;
        raw.module = message.module;
        raw.messageType = message.messageType;
        raw.sid = sid;
        return raw.getExtra();
    }

    private AlarmScheduler() {
    }
}
