package app.codec2;

import android.util.Log;

/** Timing and screen events of the analytics logger, written to the system log. */
public final class EventLogger {
    private static final String TAG = "EventLogger";

    private EventLogger() {}

    public static void logValueOnly(String name, long value) {
        Log.d(TAG, name + "=" + value);
    }

    public static void logTiming(String name, long elapsedMillis) {
        Log.d(TAG, name + " took " + elapsedMillis + "ms");
    }

    public static void logScreen(String screen) {
        Log.d(TAG, "screen " + screen);
    }
}
