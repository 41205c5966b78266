package app.common.base.base.util;

import java.util.Locale;

/**
 * Times shown on video controls.
 */
public final class TimeFormatUtils {

    private TimeFormatUtils() {
    }

    /** Milliseconds as minutes:seconds, e.g. 65000 gives "01:05"; negative counts as 0. */
    public static String formatTime(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
