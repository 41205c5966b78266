package app.security.core.guard.paths;

import android.util.Log;

/** Log of the device integrity and hook checks. */
public final class IntegrityLog {

    public static final String TAG = "IntegrityCheck";

    private IntegrityLog() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
