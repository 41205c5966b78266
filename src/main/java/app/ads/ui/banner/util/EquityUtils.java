package app.ads.ui.banner.util;

/**
 * Day arithmetic of time-based equities (EquitySyncManager.calculateEndTime): an end time that lies a number of days
 * from now, and the whole days an end time still has left.
 */
public final class EquityUtils {
    public static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private EquityUtils() {
    }

    public static long toMillis(int days) {
        return System.currentTimeMillis() + days * DAY_MILLIS;
    }

    public static int toDays(long endTime) {
        long left = endTime - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) (left / DAY_MILLIS);
    }
}
