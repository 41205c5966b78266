package app.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

import com.common.utils.U;

import bridge.common.init.BridgeCallback;

/**
 * Holds the app's bridge callback (registered at start-up) and whether the bridge was switched on (a debug build
 * switches it on once the privacy agreement is agreed). The default property (the callback's default name) is
 * resolved once and kept until a screen clears it (each screen start re-reads it).
 */
public final class BridgeRegistry {
    /** Broadcast action asking for the user tags to be fetched again. */
    public static final String PREFETCH_ACTION = "app.bridge.action.PREFETCH";

    private static volatile BridgeCallback callback;
    private static volatile boolean initialized;
    private static volatile String defaultProperty;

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

    public static void clearProperty() {
        defaultProperty = null;
    }

    public static String getDefaultProperty() {
        String property = defaultProperty;
        if (property == null) {
            BridgeCallback bridgeCallback = callback;
            property = bridgeCallback != null ? bridgeCallback.getDefaultName() : packageName();
            defaultProperty = property;
        }
        return property;
    }
}
