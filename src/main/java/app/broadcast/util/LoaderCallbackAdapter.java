/*
 * Adapts an AppUtils MapCallback to ResponseHandler.Callback2 by forwarding each result string and
 * its map unchanged to the wrapped callback.
 */
package app.broadcast.util;

import java.util.Map;

import app.cache.init.AppUtils.MapCallback;

import app.bridge.trace.ResponseHandler;

public final class LoaderCallbackAdapter implements ResponseHandler.Callback2 {
    public final MapCallback callback;

    public LoaderCallbackAdapter(MapCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(String data, Map<String, String> dataMap) {
        callback.onResult(data, dataMap);
    }

}
