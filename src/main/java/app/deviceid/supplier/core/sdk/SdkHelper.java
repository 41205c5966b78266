package app.deviceid.supplier.core.sdk;

import android.content.Context;

/**
 * Reads the OAID through one vendor's device-id service. No such service runs on this build's devices, so it
 * reports itself unsupported and gives no id.
 */
public final class SdkHelper {

    private SdkHelper() {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
