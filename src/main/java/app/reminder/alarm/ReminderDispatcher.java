/*
 * A PushDispatcher that routes push messages to PushNotificationHandler. send parses the message
 * body into an action and handles it, while markSent builds a PendingIntent for the message and
 * fires it.
 */
package app.reminder.alarm;

import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

import app.notify.card.PushActionFactory;
import app.reminder.alarm.push.notification.handler.PushNotificationHandler;
import app.push.db.PushDispatcher;
import app.push.message.store.entity.PushMessage;
import app.push.message.store.entity.PushPayload;

public class ReminderDispatcher extends PushDispatcher {
    @Override
    public void send(PushMessage message, PushPayload payload, Context context) {
        // A null message, or one with an empty body, is dropped without being handled.
        if (message != null && !TextUtils.isEmpty(message.messageBody)) {
            PushNotificationHandler.handleAction(context, message, PushActionFactory.parse(message.messageBody), message.remoteMessageId, message.binding);
        }
    }

    @Override
    public void markSent(PushMessage message, PushPayload payload, Context context) {
        if (message != null) {
            PendingIntent intent = PushNotificationHandler.buildIntent(context, message, payload, message.remoteMessageId, message.binding);
            try {
                // The intent is fired at once, and a cancelled intent is ignored.
                intent.send();
            } catch (PendingIntent.CanceledException e) {
                // the intent was cancelled; nothing to deliver
            }
        }
    }

    @Override
    public int[] loadIds() {
        // Always reports a single id, 0.
        return new int[]{0};
    }

}
