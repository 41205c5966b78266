package app.push.message.store.alarm.dispatch;

/** Receives the reminders of one reminder id (ReminderListener.getReceiver). */
public interface ReminderReceiver {
}
