package app.network.request;

import app.net.request.core.Callback2;

public class SimpleCallback<T> implements Callback2<T> {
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
