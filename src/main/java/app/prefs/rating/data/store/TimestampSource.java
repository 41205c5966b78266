package app.prefs.rating.data.store;

import java.util.Calendar;

/**
 * The period the rating counters belong to: the start of the current local day. Callback2 clears
 * the counters when this value differs from the one it stored.
 */
public final class TimestampSource {
    private TimestampSource() {}

    public static long getTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
