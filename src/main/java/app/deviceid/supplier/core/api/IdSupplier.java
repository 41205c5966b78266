package app.deviceid.supplier.core.api;

import android.content.Context;

/** One way of reading the device's advertising id (OAID); null when that way is not supported. */
public interface IdSupplier {
    String getIdentifier(Context context);
}
