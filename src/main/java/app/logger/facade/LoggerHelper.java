/*
 * Synchronized static pass-through returning StoreRegistry's tag for the given Context.
 */
package app.logger.facade;

import android.content.Context;

import app.cache.StoreRegistry;

public class LoggerHelper {

    public static synchronized String getTag(Context context) {
        return StoreRegistry.getTag(context);
    }
}
