package app.tinker.support.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

/**
 * Ids of hot-fix patches: the base build's id from the manifest meta-data TINKER_ID, and the
 * id a patch names.
 */
public final class TinkerUtils {

    public static final String TINKER_ID = "TINKER_ID";

    private TinkerUtils() {
    }

    public static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /** The id a patch names, trimmed; "" when it names none. */
    public static String toTinkerId(String patchId) {
        return nonNull(patchId).trim();
    }

    /** TINKER_ID of the manifest; "" when the build carries none. */
    public static String getTinkerId() {
        Application app = Utils.getApp();
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Object id = info.metaData == null ? null : info.metaData.get(TINKER_ID);
            return id == null ? "" : String.valueOf(id);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
