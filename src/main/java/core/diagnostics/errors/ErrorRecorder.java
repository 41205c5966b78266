package core.diagnostics.errors;

import android.util.Log;

/** Keeps the last uncaught error of the process (and logs it) before it is handed on. */
public final class ErrorRecorder {

    public static volatile Throwable lastError;

    public static void keyMain(Throwable throwable) {
        lastError = throwable;
        Log.e("ErrorRecorder", "uncaught", throwable);
    }
}
