/*
 * Returns SdkHelper's identifier for a non-null context when SdkHelper reports support, and null
 * otherwise; the support check takes no context, so only the final lookup uses it.
 */
package app.deviceid.supplier.impl;

import android.content.Context;
import app.deviceid.supplier.core.api.IdSupplier;
import app.deviceid.supplier.core.logger.Logger;
import app.deviceid.supplier.core.sdk.SdkHelper;

public class DirectIdSupplier implements IdSupplier {

    @Override
    public String getIdentifier(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = SdkHelper.isSupported();
        Logger.log("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return SdkHelper.getOaid(context);
    }
}
