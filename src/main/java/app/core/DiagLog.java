package app.core;

import android.util.Log;

/**
 * Diagnostic log; on while the "DiagLog" log tag is loggable at DEBUG.
 */
public final class DiagLog {

    public static final String TAG = "DiagLog";

    private DiagLog() {
    }

    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void logException(Throwable error) {
        Log.w(TAG, error);
    }

    public static void logInfo(Object source, String message) {
        if (isEnabled()) {
            Log.d(TAG, String.valueOf(source) + ": " + message);
        }
    }
}
