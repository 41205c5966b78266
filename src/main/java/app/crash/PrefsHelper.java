package app.crash;

import android.content.Context;
import android.content.SharedPreferences;

import app.crash.util.FileUtils;
import app.util.codec.codec.codec.StringDecoder;

/**
 * The crash handler's own preferences: the time of the last crash, crash counts per process, the version code seen last
 * and the time of the last upgrade.
 */
public final class PrefsHelper {

    public static final String PREFS_NAME = "crash_handler";
    public static final String KEY_LAST_CRASH_TIME = "last_crash_time";
    public static final String KEY_VERSION_CODE = "version_code";
    public static final String KEY_START_TIME = "start_time";
    public static final String KEY_UPGRADE_TIME = "upgrade_time";
    public static final String KEY_REPORT_CAUGHT = "report_caught";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static long readLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    /** Keeps the time of this crash. */
    public static void saveLong(Context context, long crashTimeMs) {
        prefs(context).edit().putLong(KEY_LAST_CRASH_TIME, crashTimeMs).commit();
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /** Crashes in a row, each within ten seconds of the one before, in this process (CrashHandler.recordStats counts them). */
    public static int getCounter(Context context) {
        return readInt(context, StringDecoder.decode(new byte[]{}, new byte[]{114, -111}) + FileUtils.defaultSessionKey(), 0);
    }

    /** When this version code first started (kept by isNewVersion), or 0. */
    public static long getStartMillis(Context context) {
        try {
            return Long.parseLong(prefs(context).getString(KEY_START_TIME, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int readInt(Context context, String key, int defValue) {
        return (int) prefs(context).getLong(key, defValue);
    }

    public static void writeLong(Context context, String key, int value) {
        prefs(context).edit().putLong(key, value).commit();
    }

    /** Whether caught exceptions handed to CrashHandler.reportThrowable are reported. */
    public static boolean isEnabled(Context context) {
        return prefs(context).getBoolean(KEY_REPORT_CAUGHT, true);
    }

    /** True on the first start of a version code other than the one seen last; keeps the new one. */
    public static boolean isNewVersion(Context context, String startTime, int versionCode) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getInt(KEY_VERSION_CODE, -1) == versionCode) {
            return false;
        }
        prefs.edit().putInt(KEY_VERSION_CODE, versionCode).putString(KEY_START_TIME, startTime).apply();
        return true;
    }

    public static void saveUpgradeTime(Context context, long timeMs) {
        prefs(context).edit().putLong(KEY_UPGRADE_TIME, timeMs).apply();
    }
}
