package app.push.message.store.alarm.request;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.push.message.store.entity.PushMessage;
import app.push.message.store.entity.PushPayload;
import app.reminder.alarm.ReminderActivity;

/**
 * Reminders of push messages: an alarm at the message's time opens ReminderActivity with the card's
 * click data (the extras com.quamerel.alarm.core.push.notify.StringDecoder.handleClick reads).
 */
public final class AlarmScheduler {

    public static void schedule(Context context, PushMessage message, PushPayload payload, long id, String sid) {
        PendingIntent intent = createIntent(context, message, payload, id, sid);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // message times are kept in seconds
            alarmManager.set(AlarmManager.RTC_WAKEUP, message.remoteMessageTime * 1000L, intent);
        }
    }

    public static PendingIntent createIntent(Context context, PushMessage message, PushPayload payload, long id, String sid) {
        Intent intent = new Intent(context, ReminderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (payload != null) {
            intent.putExtra("extra_arg1", payload.getArg1());
            intent.putExtra("extra_arg2", payload.getArg2());
            intent.putExtra("extra_uri", payload.getUri());
        }
        intent.putExtra("extra_id", message.remoteMessageId);
        intent.putExtra("extra_arg3", sid);
        intent.putExtra("extra_arg4", rawMessage(message, sid));
        return PendingIntent.getActivity(context, RequestCode.next((int) id), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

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
