/*
 * Implements every RequestCallback method as a no-op, so a caller can subclass it and override
 * only the events it cares about.
 */
package app.network.request;

import app.net.request.core.RequestCallback;

public class SimpleCallback<T> implements RequestCallback<T> {
    @Override
    public void onSuccess(T cache) {
    }

    @Override
    public void onFailure(int code, String errMsg) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
