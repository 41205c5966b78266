package app.monitor;

/** The monitor of the event trackers: holds the user id the tracked events belong to. */
public final class Monitor {
    private static final Monitor INSTANCE = new Monitor();

    private volatile String userId;

    public static Monitor getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
