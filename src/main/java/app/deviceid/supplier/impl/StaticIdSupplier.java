/*
 * Returns OaidClient's identifier for a non-null context when OaidClient reports support,
 * otherwise null; the support flag is logged on each call that gets past the null check.
 */
package app.deviceid.supplier.impl;

import android.content.Context;
import app.deviceid.supplier.core.api.IdSupplier;
import app.deviceid.supplier.core.logger.Logger;
import app.deviceid.supplier.core.oaid.OaidClient;

public class StaticIdSupplier implements IdSupplier {

    @Override
    public String getIdentifier(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = OaidClient.isSupported();
        Logger.log("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return OaidClient.getOaid(context);
    }
}
