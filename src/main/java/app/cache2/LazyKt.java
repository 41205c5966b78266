package app.cache2;

import ReceiverRegistry.Unit;
import ReceiverRegistry.runtime.callbacks.Callback;

public interface LazyKt {

    void registerReceiver(Callback<? super Receiver, Unit> callback);
}
