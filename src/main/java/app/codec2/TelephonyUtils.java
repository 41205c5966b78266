/*
 * Connection type is read through ConnectivityManager and kept in a static field.
 * getConnectionType reads it lazily the first time, and init refreshes it.
 */
package app.codec2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.cache.init.AppUtils;

/**
 * Connection type and device name for request headers; init() reads them once.
 */
public final class TelephonyUtils {
    /**
     * Null until init or the first getConnectionType call.
     */
    private static String connectionType;

    private TelephonyUtils() {}

    /**
     * Calling this again re-reads the network, so the cached value can be refreshed after a
     * change.
     */
    public static void init() {
        connectionType = readConnectionType(AppUtils.getContext());
    }

    @SuppressWarnings("deprecation")
    static String readConnectionType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // No active network or a network that isn't connected counts as "none", as does any
            // exception below.
            if (info == null || !info.isConnected()) return "none";
            // Every connected type other than Wi-Fi, for example ethernet, is reported as
            // "mobile".
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        } catch (Exception e) {
            return "none";
        }
    }

    public static String getConnectionType() {
        if (connectionType == null) init();
        return connectionType;
    }

    public static String getDeviceName() {
        // Built from Build fields on each call and never cached.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
