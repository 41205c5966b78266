package app.ads.core.listener;

import android.app.Activity;
import android.util.Log;

import app.activity.lifecycle.Cancellable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An ad load job that needs an Activity (splash, reward): it waits for the ad SDK's config (getPayload), then
 * dispatches the request; the answer goes to the callback. Once cancelled, a late failure is dropped and a late ad
 * is kept for a later show (deferShow) instead of being answered.
 */
public abstract class ActivityJob<R extends TokenRecord, T> {
    public static final String TAG = "ActivityJob";

    public Cancellable pending;
    public boolean cancelled;
    public R deferredRequest;
    public T deferred;

    public final void load(Activity activity, R request, StatusCallback<T> callback) {
        cancelled = false;
        pending = getPayload(() -> {
            pending = null;
            dispatchToActivity(activity, request, callback);
            return Unit.INSTANCE;
        });
    }

    public abstract void dispatchToActivity(Activity activity, R request, StatusCallback<T> callback);

    /** Runs the provider once the ad SDK can serve requests; the result cancels the wait. */
    public abstract Cancellable getPayload(Function0<Unit> provider);

    public abstract String getSlotId();

    public abstract String getSceneId();

    public final boolean isAutoShow() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
        Cancellable wait = pending;
        pending = null;
        if (wait != null) wait.cancel();
    }

    public void deferShow(R request, T result) {
        deferredRequest = request;
        deferred = result;
    }

    public void onLoadFailed(R request, AdPayload payload) {
        Log.w(TAG, logPrefix(request) + " failed: " + payload);
    }

    public void onLoadSucceeded(R request, String networkName, Double price, boolean late) {
        Log.i(TAG, logPrefix(request) + " loaded from " + networkName + " at " + price + (late ? " (late)" : ""));
    }

    public String logPrefix(R request) {
        return "[" + getSlotId() + "/" + getSceneId() + " " + request.getToken() + "]";
    }

    public void onDestroy() {
        cancel();
        deferred = null;
        deferredRequest = null;
    }
}
