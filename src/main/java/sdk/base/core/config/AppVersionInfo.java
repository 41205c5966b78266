/*
 * Singleton reached through Companion.getInstance() that reads the installed version name and the
 * application label from the package manager.
 */
package sdk.base.core.config;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed version of the app and the holder named in its copyright line. */
public final class AppVersionInfo {

    public static final Companion Companion = new Companion();

    private static final AppVersionInfo INSTANCE = new AppVersionInfo();

    public static final class Companion {
        public static AppVersionInfo getInstance() {
            return INSTANCE;
        }
    }

    public String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName and an unknown package both become "", so callers can show the
            // result without a null check.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getCopyrightText(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
