package app.activity.lifecycle;

import android.os.Process;
import android.os.SystemClock;

/** Wall-clock time and elapsed times for the ad and session reports. */
public final class ElapsedClock {

    public static final ElapsedClock INSTANCE = new ElapsedClock();
    public static final ElapsedClock instance = INSTANCE;
    public static final ElapsedClock clock = INSTANCE;

    /** Current time, in milliseconds since the epoch. */
    public final long now() {
        return System.currentTimeMillis();
    }

    /** Milliseconds from timestamp (epoch milliseconds) to now. */
    public final long elapsedSince(long timestamp) {
        return now() - timestamp;
    }

    /** Milliseconds since this process started. */
    public final long elapsedSince() {
        return SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
    }
}
