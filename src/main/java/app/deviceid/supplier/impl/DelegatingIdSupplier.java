/*
 * Returns FallbackHelper's identifier for a non-null context, or null when the context is null or
 * the helper reports no support for that context; the support result is logged on each call with a
 * context.
 */
package app.deviceid.supplier.impl;

import android.content.Context;
import app.deviceid.supplier.core.api.IdSupplier;
import app.deviceid.supplier.core.fallback.FallbackHelper;
import app.deviceid.supplier.core.logger.Logger;

public class DelegatingIdSupplier implements IdSupplier {

    @Override
    public String getIdentifier(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = FallbackHelper.isSupported(context);
        Logger.log("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return FallbackHelper.getOaid(context);
    }
}
