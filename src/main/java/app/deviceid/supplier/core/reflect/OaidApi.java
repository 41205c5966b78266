package app.deviceid.supplier.core.reflect;

import android.content.Context;

/**
 * Reads the OAID through the vendor's device-id service found by reflection; init answers 1 when the service
 * class is present. It is not present in this build, so init fails and no id is given.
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
