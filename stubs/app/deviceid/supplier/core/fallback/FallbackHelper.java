package app.deviceid.supplier.core.fallback;

import android.content.Context;

/**
 * Stand-in for a phone vendor's OAID (device-id) SDK, which is not served: it reports itself unsupported and gives
 * no id, as on a device without that vendor's id service.
 */
public final class FallbackHelper {

    private FallbackHelper() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
