package app.deviceid.supplier.core.logger;

import android.util.Log;

/** Debug log of the id suppliers: the step, what was checked and its answer. */
public final class Logger {

    public static final String TAG = "IdSupplier";

    private Logger() {
    }

    public static void log(String step, String check, boolean result) {
        Log.d(TAG, step + " " + check + "=" + result);
    }
}
