package app.deviceid.supplier.core.reflect;

import android.content.Context;

/**
 * Stand-in for a phone vendor's OAID (device-id) service access, which is not served: init answers 0 (its caller
 * counts only 1 as supported), it holds no service and gives no id, as on a device without that vendor's id service.
 */
public class OaidApi {

    public Object service;

    public int init(Context context, Object listener) {
        return 0;
    }

    public boolean isSupported() {
        return service != null;
    }

    public String getOaid() {
        return null;
    }
}
