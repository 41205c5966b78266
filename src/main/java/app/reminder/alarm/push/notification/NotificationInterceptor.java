package app.reminder.alarm.push.notification;

/** Told the notification id before a push notification is posted (NotificationHooks). */
public interface NotificationInterceptor {
    void intercept(int notifyId);
}
