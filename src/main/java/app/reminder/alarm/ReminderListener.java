/*
 * A callback that gives a ReminderReceiver for each id and receives a reminder's content id,
 * action and wake flag.
 */
package app.reminder.alarm;

import app.push.message.store.alarm.dispatch.ReminderReceiver;

public interface ReminderListener {
    ReminderReceiver getReceiver(int id);

    void onReminder(String contentId, String action, boolean wakeScreen, String reserved);
}
