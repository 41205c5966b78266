package app.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

import com.common.utils.U;

import bridge.common.init.BridgeCallback;

/**
 * Holds the app's bridge callback (registered at start-up) and whether the bridge was switched on (a debug build
 * switches it on once the privacy agreement is agreed).
 */
public final class BridgeRegistry {
    private static volatile BridgeCallback callback;
    private static volatile boolean initialized;

    private BridgeRegistry() {
    }

    public static void register(BridgeCallback bridgeCallback) {
        callback = bridgeCallback;
    }

    public static void initialize() {
        initialized = callback != null;
    }

    public static String packageName() {
        return U.appContext().getPackageName();
    }

    public static String versionName() {
        Context context = U.appContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
