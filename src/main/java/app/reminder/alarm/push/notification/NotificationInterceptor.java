package app.reminder.alarm.push.notification;

/** Told the notification id in place of posting a push notification (NotificationHooks). */
public interface NotificationInterceptor {
    void intercept(int notifyId);
}
