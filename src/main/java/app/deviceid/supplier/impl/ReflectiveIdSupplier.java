/*
 * Builds one OaidApi on the first call with a non-null context and caches whether its init
 * returned 1. Each call afterwards logs that cached flag and returns the API's identifier only
 * when the flag and api.isSupported() both hold.
 */
package app.deviceid.supplier.impl;

import android.content.Context;
import app.deviceid.supplier.core.api.IdSupplier;
import app.deviceid.supplier.core.logger.Logger;
import app.deviceid.supplier.core.reflect.OaidApi;

public class ReflectiveIdSupplier implements IdSupplier {

    public OaidApi api;
    public boolean initDone = false;
    public boolean supported = false;

    @Override
    public String getIdentifier(Context context) {
        if (context == null) {
            return null;
        }
        if (!initDone) {
            api = new OaidApi();
            // Only a return of exactly 1 counts as supported; init is never retried, so any other
            // value keeps every later call returning null.
            supported = (api.init(context, null) == 1);
            initDone = true;
        }
        Logger.log("getOAID", "isSupported", supported);
        if (supported && api.isSupported()) {
            return api.getOaid();
        }
        return null;
    }
}
