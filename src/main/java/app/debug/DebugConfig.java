/*
 * Decides whether a debug prompt should be shown, and schedules it. isEnabled reads a boolean from
 * the application's manifest meta-data, using the current enabled value as the fallback. It then
 * marks the lookup as loaded so it is done once per process. scheduleCheck consults isEnabled only
 * in the process whose name equals the package name, and if it is true, queues
 * DeviceIdCollector.maybeShowPrompt(true) on a background executor. init ignores its arguments and
 * only calls scheduleCheck.
 */
package app.debug;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import bolts.Continuation;
import bolts.Task;

import app.codec2.ProcessUtils;
import app.cache.init.AppUtils;
import app.util.device.DeviceIdCollector;
import app.util.codec.codec.codec.StringDecoder;

public class DebugConfig {
    public static boolean enabled = true;
    public static boolean loaded;

    /**
     * All three parameters are ignored.
     */
    public static void init(boolean showLog2File, boolean differentLogFile, String logFileSuffix) {
        scheduleCheck(null);
    }

    /**
     * Set before the first isEnabled call, this value becomes the default for the meta-data
     * lookup. Set after loading, it is returned as is, because the meta-data is not read again.
     */
    public static void setEnabled(boolean z) {
        enabled = z;
    }

    public static final boolean isEnabled() {
        if (!loaded) {
            try {
                Context context = AppUtils.getContext();
                // Flag 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData is
                // not filled in.
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 128);
                // a boolean in the application meta-data may override the current value
                if (pi != null && pi.applicationInfo.metaData != null) {
                    boolean en = pi.applicationInfo.metaData.getBoolean(StringDecoder.decode(new byte[]{49, -95, 26, -80, 3, -79, 94, -124, 5, -79, 31, -105, 21, -76, 5, -96, 3, -79, 32, -96, 2, -88, 25, -74, 3, -84, 31, -85}, new byte[]{112, -59}), enabled);
                    if (en != enabled) {
                        enabled = en;
                    }
                }
                // Reached after a successful lookup even when there is no meta-data, so later
                // calls skip the package query.
                loaded = true;
            } catch (PackageManager.NameNotFoundException e) {
                // loaded stays false, so the lookup is tried again on the next call
            }
        }
        return enabled;
    }

    public static void scheduleCheck(String msg) {
        // Because && short-circuits, isEnabled and its package query run only in the process named
        // after the package, and other processes schedule nothing.
        if (ProcessUtils.getProcessName().equalsIgnoreCase(AppUtils.getContext().getPackageName()) && isEnabled()) {
            // Runs after a 1000 ms delay on Task.BACKGROUND_EXECUTOR, not on the calling thread.
            Task.delay(1000L).continueWith(new Continuation<Void, Object>() {
                @Override
                public Object then(Task<Void> task) throws Exception {
                    DeviceIdCollector.maybeShowPrompt(true);
                    return null;
                }
            }, Task.BACKGROUND_EXECUTOR);
        }
    }
}
