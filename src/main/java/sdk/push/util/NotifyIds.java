package sdk.push.util;

/** The id a push notification is posted under: the push's own notify id, so a later push with the same id replaces it. */
public final class NotifyIds {

    public static int getNotifyId(int notifyId) {
        return notifyId;
    }

    private NotifyIds() {
    }
}
