package app.cache.sdk.text;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import com.melvozo.picpik.aigpt.cn.R;

/**
 * The app's identity as the analytics/crash SDK setups ask for it: version, package, process, and the SDK keys
 * and channel shipped as settings (res/values/sdk_tasks_events.xml).
 */
public final class AppInfo {

    public static final Companion Companion = new Companion();

    private static final AppInfo INSTANCE = new AppInfo();

    public int getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public String getPackage(Context context) {
        return context.getPackageName();
    }

    /** The name of this process after the package's (empty for the main process). */
    public String getProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == Process.myPid()) {
                    String name = process.processName;
                    int colon = name.indexOf(':');
                    return colon < 0 ? "" : name.substring(colon + 1);
                }
            }
        }
        return "";
    }

    public String getAppKey(Context context) {
        return context.getString(R.string.sdk_app_key);
    }

    public String getSecret(Context context) {
        return context.getString(R.string.sdk_secret);
    }

    public String getChannel(Context context) {
        return context.getString(R.string.sdk_channel);
    }

    public String getBootKey(Context context) {
        return context.getString(R.string.sdk_boot_key);
    }

    /** The app's name as the system shows it. */
    public String getText(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static final class Companion {
        public AppInfo getInstance() {
            return INSTANCE;
        }
    }
}
