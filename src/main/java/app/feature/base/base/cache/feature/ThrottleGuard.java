package app.feature.base.base.cache.feature;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets an action keyed by name through at most once per interval while the app runs.
 */
public final class ThrottleGuard {

    public static final Companion Companion = new Companion();

    private static final ThrottleGuard INSTANCE = new ThrottleGuard();

    private final Map<String, Long> lastPassed = new HashMap<>();

    /**
     * True (held back) when the key passed less than intervalMillis ago; otherwise the key passes
     * now and false is returned.
     */
    public synchronized boolean throttle(String key, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastPassed.get(key);
        if (last != null && now - last < intervalMillis) {
            return true;
        }
        lastPassed.put(key, now);
        return false;
    }

    public static final class Companion {

        public ThrottleGuard getInstance() {
            return INSTANCE;
        }
    }
}
