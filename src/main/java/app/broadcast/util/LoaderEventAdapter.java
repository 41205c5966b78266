/*
 * Adapts an AppUtils StringCallback to ResponseHandler.Builder, passing each result string
 * straight through to the wrapped callback.
 */
package app.broadcast.util;

import app.cache.init.AppUtils.StringCallback;
import app.bridge.trace.ResponseHandler;

public final class LoaderEventAdapter implements ResponseHandler.Builder {
    public final StringCallback callback;

    public LoaderEventAdapter(StringCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(String data) {
        callback.onResult(data);
    }

}
