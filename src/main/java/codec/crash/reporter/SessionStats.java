package codec.crash.reporter;

import android.os.SystemClock;

import app.crash.CrashHandler;
import app.storage.AppEnvironment;

/** Session values a crash report carries. */
public final class SessionStats {

    /** Seconds the process ran since the crash handler started. */
    public static String uptimeOf(AppEnvironment appEnv) {
        if (CrashHandler.uptimeSec < 0) {
            return "-1";
        }
        return String.valueOf(SystemClock.uptimeMillis() / 1000 - CrashHandler.uptimeSec);
    }

    /** Whether this is the first run of a newly installed version. */
    public static String isRecent(AppEnvironment appEnv) {
        return String.valueOf(CrashHandler.shouldClearCaches);
    }
}
