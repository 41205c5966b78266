package app.base.util.core.format;

import java.util.Locale;

/** Countdown texts: milliseconds as hours:minutes:seconds ("07:05:09"); a negative time counts as 0. */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
    }
}
