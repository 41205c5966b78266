package app.reminder.alarm.push.notification;

/** The interceptor the host may install for push notifications; none is installed by default. */
public final class NotificationHooks {
    public static NotificationInterceptor interceptor;

    public static NotificationInterceptor getInterceptor() {
        return interceptor;
    }

    private NotificationHooks() {
    }
}
