package app.deviceid.supplier.core.oaidhelper;

import android.content.Context;

/**
 * Reads the OAID through one vendor's device-id service. No such service runs on this build's devices, so it
 * reports itself unsupported and gives no id.
 */
public final class OaidHelper {

    private OaidHelper() {
    }

    public static void init(Context context) {
        // The device-id service this helper binds to does not run here; there is nothing to set up.
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
