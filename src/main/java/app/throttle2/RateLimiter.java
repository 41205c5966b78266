/*
 * Decides whether an update prompt may be shown for a package and channel, using counters and
 * millisecond timestamps stored in RemotePrefs under the PREFIX namespace. Keys combines a
 * constant with the package name and channel, so each pair has its own records. shouldShow sends
 * silent downloads to an interval check on one timestamp, and other updates to an install-count
 * cap followed by an interval check. The record and increment methods write the values those
 * checks read, while limits and intervals come from the rate config held by UpdateReceiver.
 */
package app.throttle2;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;

import app.cache.ipc.RemotePrefs;

import app.image.appinfo.AppUpdateInfo;

import app.jobs.lifecycle.UpdateReceiver;

public class RateLimiter {

    /**
     * Each key joins a constant, the package name and the channel with underscores, e.g.
     * T_C_N_S_com.example_beta from installKey.
     */
    public static class Keys {
        public static String PREFIX = "nox";
        public static String INSTALL_LIMIT = "T_I_L";
        public static String SINCE_FIRST_DAY = "T_S_F_D";
        public static String SINCE_DAY = "T_S_D";
        public static String TOTAL_COUNT = "T_C_N_S";
        public static String SINCE_N = "T_S_N";

        public static String installKey(AppUpdateInfo updateInfo) {
            return TextUtils.join("_", Arrays.asList(TOTAL_COUNT, updateInfo.packageName, updateInfo.channel));
        }

        public static String firstDayKey(AppUpdateInfo updateInfo) {
            return TextUtils.join("_", Arrays.asList(SINCE_N, updateInfo.packageName, updateInfo.channel));
        }

        /**
         * Only silent downloads get a per-package key here; other updates get an empty string, so
         * recordDayTime and getDayTime address per-package records only for silent updates.
         */
        public static String dayKey(AppUpdateInfo updateInfo) {
            return updateInfo.isSilentDownload() ? TextUtils.join("_", Arrays.asList(SINCE_FIRST_DAY, updateInfo.packageName, updateInfo.channel)) : "";
        }

        public static String countKey(AppUpdateInfo updateInfo) {
            return TextUtils.join("_", Arrays.asList(SINCE_DAY, updateInfo.packageName, updateInfo.channel));
        }

        public static String timeKey(AppUpdateInfo updateInfo) {
            return TextUtils.join("_", Arrays.asList(INSTALL_LIMIT, updateInfo.packageName, updateInfo.channel));
        }

    }

    public static boolean shouldShow(Context c, AppUpdateInfo updateInfo) {
        if (updateInfo.isSilentDownload()) {
            return shouldShowSilent(c, updateInfo);
        } else {
            return shouldShowNormal(c, updateInfo);
        }
    }

    public static void recordFirstDay(Context c, AppUpdateInfo updateInfo) {
        RemotePrefs.putLong(c, Keys.PREFIX, Keys.firstDayKey(updateInfo), System.currentTimeMillis());
    }

    public static boolean shouldShowNormal(Context c, AppUpdateInfo updateInfo) {
        if(updateInfo.isSilentDownload()) {
            return false;
        }
        // First gate: the stored install count must be below the configured maximum before the
        // time since recordDay is even checked.
        int installCount = getInstallCount(c, updateInfo);
        if(installCount >= UpdateReceiver.getInstance().getRateConfig().getMaxCount()) {
            return false;
        } else {
            long timeCount = getCountTime(c, updateInfo);
            // Timestamps that were never written read back as -1, so a package with no recordDay
            // call passes at once.
            if(timeCount <= 0) {
                return true;
            }
            long current = System.currentTimeMillis();
            long gap = current - timeCount;
            long timeout = UpdateReceiver.getInstance().getRateConfig().getIntervalMs();
            // A negative gap means the stored time lies in the future, e.g. after a clock change,
            // and is treated as expired. With an interval of 3600000 and a record made 1000 ms
            // ago, the gap of 1000 is below it and the prompt is withheld.
            return gap < 0 || gap >= timeout;
        }
    }

    public static int getInstallCount(Context c, AppUpdateInfo updateInfo) {
        return RemotePrefs.getInt(c, Keys.PREFIX, Keys.installKey(updateInfo), 0);
    }

    public static void recordDayTime(Context c, AppUpdateInfo updateInfo) {
        RemotePrefs.putLong(c, Keys.PREFIX, Keys.dayKey(updateInfo), System.currentTimeMillis());
    }

    public static void recordDay(Context c, AppUpdateInfo updateInfo) {
        RemotePrefs.putLong(c, Keys.PREFIX, Keys.countKey(updateInfo), System.currentTimeMillis());
    }

    /**
     * Read-then-write on the install counter; static synchronized locks the RateLimiter class, so
     * two callers in this process cannot read the same count and lose an increment.
     */
    synchronized public static void incrementCount(Context c, AppUpdateInfo updateInfo) {
        int count = getInstallCount(c, updateInfo);
        RemotePrefs.putInt(c, Keys.PREFIX, Keys.installKey(updateInfo), count + 1);
    }

    /**
     * Same locked read-then-write as incrementCount but on the timeKey counter, returning the new
     * value, e.g. a stored 0 yields 1.
     */
    synchronized public static int incrementTimeCount(Context c, AppUpdateInfo updateInfo) {
        int count = getTimeCount(c, updateInfo);
        RemotePrefs.putInt(c, Keys.PREFIX, Keys.timeKey(updateInfo), count + 1);
        return count + 1;
    }

    public static int getTimeCount(Context c, AppUpdateInfo updateInfo) {
        return RemotePrefs.getInt(c, Keys.PREFIX, Keys.timeKey(updateInfo), 0);
    }

    public static boolean isFirstDayElapsed(Context c, AppUpdateInfo updateInfo) {
        long firstDayTime = getFirstDayTime(c, updateInfo);
        long current = System.currentTimeMillis();
        // If recordFirstDay was never called the stored value is -1, so the gap is the current
        // time plus one and the window counts as elapsed unless it is longer than that.
        long gap = current - firstDayTime;
        return gap >= UpdateReceiver.getInstance().getRateConfig().getFirstDayWindowMs();
    }

    public static boolean shouldShowSilent(Context c, AppUpdateInfo updateInfo) {
        if(!updateInfo.isSilentDownload()) {
            return false;
        }
        // Same expiry rule as the normal path, but with no count cap and using the silent
        // interval.
        long timeCount = getDayTime(c, updateInfo);
        if(timeCount <= 0) {
            return true;
        }
        long current = System.currentTimeMillis();
        long gap = current - timeCount;
        long timeout = UpdateReceiver.getInstance().getRateConfig().getSilentIntervalMs();
        return gap < 0 || gap >= timeout;
    }

    public static long getFirstDayTime(Context c, AppUpdateInfo updateInfo) {
        return RemotePrefs.getLong(c, Keys.PREFIX, Keys.firstDayKey(updateInfo), -1);
    }

    public static long getDayTime(Context c, AppUpdateInfo updateInfo) {
        return RemotePrefs.getLong(c, Keys.PREFIX, Keys.dayKey(updateInfo), -1);
    }

    public static long getCountTime(Context c, AppUpdateInfo updateInfo) {
        return RemotePrefs.getLong(c, Keys.PREFIX, Keys.countKey(updateInfo), -1);
    }
}
