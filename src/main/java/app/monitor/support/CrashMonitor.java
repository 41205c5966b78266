package app.monitor.support;

import android.app.Application;
import android.os.Build;

import app.crash.CrashEnvironment;
import app.crash.CrashHandler;
import sdk.plugin.core.AdNetworkSlot;
import org.hera.crash.ndk.ANRCapture;

/**
 * Entry points for the crash handler and native ANR capture.
 */
public final class CrashMonitor {

    /**
     * Initializes the crash handler.
     * 
     * @param app   The application.
     * @param slot  The configuration handed to the crash handler.
     */
    public static void init(Application app, AdNetworkSlot slot) {
        CrashHandler.start(new CrashEnvironment(app, slot));

        // Native ANR capture is only started up to Android 6.0
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            ANRCapture.nativeInit();
        }
    }

    /**
     * Passes an external throwable (e.g., from a caught exception) to the crash handler.
     */
    public static void handleThrowable(Throwable t) {
        CrashHandler.reportThrowable(t);
    }

    /**
     * Stops the crash handler.
     */
    public static void stop() {
        CrashHandler.stop();
    }
}
