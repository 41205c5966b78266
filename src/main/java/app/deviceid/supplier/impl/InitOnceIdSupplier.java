/*
 * Initializes OaidHelper lazily on the first call with a non-null context. On every such call it
 * then logs the helper's support result and returns its identifier, or null when unsupported.
 */
package app.deviceid.supplier.impl;

import android.content.Context;
import app.deviceid.supplier.core.api.IdSupplier;
import app.deviceid.supplier.core.logger.Logger;
import app.deviceid.supplier.core.oaidhelper.OaidHelper;

public class InitOnceIdSupplier implements IdSupplier {

    /**
     * Once true, this instance never calls OaidHelper.init again, even if later calls pass a
     * different context.
     */
    public boolean initialized = false;

    @Override
    public String getIdentifier(Context context) {
        if (context == null) {
            return null;
        }
        if (!initialized) {
            OaidHelper.init(context);
            initialized = true;
        }
        boolean supported = OaidHelper.isSupported();
        Logger.log("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return OaidHelper.getOaid(context);
    }
}
