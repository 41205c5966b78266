package app.deviceid.supplier.core.oaidhelper;

import android.content.Context;

/**
 * Stand-in for a phone vendor's OAID (device-id) SDK, which is not served: it reports itself unsupported and gives
 * no id, as on a device without that vendor's id service.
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
