/*
 * Keeps a shared set of keys that have been marked; callers can mark the name ActivityTracker
 * currently reports, or any key, and later ask whether the current name is marked.
 */
package app.jobs.lifecycle;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public class LazyKt {

    /** Keys (the foreground activity's class name) that have already been recorded. */
    public static final ConcurrentHashMap<String, Integer> shownKeys = new ConcurrentHashMap<>();

    public static void recordCurrent() {
        String key = ActivityTracker.currentActivityName();
        // TextUtils.isEmpty also covers null, so no name means nothing is recorded.
        if (!TextUtils.isEmpty(key)) {
            markShown(key);
        }
    }

    public static boolean isCurrentShown() {
        String key = ActivityTracker.currentActivityName();
        // Gives false when there is no current name.
        return !TextUtils.isEmpty(key) && shownKeys.containsKey(key);
    }

    public static void markShown(String adUnitKey) {
        // Only the key's presence is checked, so the stored 1 is a placeholder and marking twice
        // changes nothing.
        shownKeys.put(adUnitKey, 1);
    }
}
