package app.ads.core.listener;

import android.content.Context;
import android.util.Log;

import app.activity.lifecycle.Cancellable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An ad load job that needs only a Context (feed/draw ads): it waits for the ad SDK's config (createTracker),
 * then loads; the answer goes to the callback. Once cancelled, a late failure is dropped and a late ad is kept
 * (cancelResult) instead of being answered.
 */
public abstract class ContextJob<R extends TokenRecord, T> {
    public static final String TAG = "ContextJob";

    public Cancellable pending;
    public boolean cancelled;
    public R keptRequest;
    public T kept;

    public final void load(Context context, R request, StatusCallback<T> callback) {
        cancelled = false;
        pending = createTracker(() -> {
            pending = null;
            loadDrawAd(context, request, callback);
            return Unit.INSTANCE;
        });
    }

    public abstract void loadDrawAd(Context context, R request, StatusCallback<T> callback);

    /** Runs the provider once the ad SDK can serve requests; the result cancels the wait. */
    public abstract Cancellable createTracker(Function0<Unit> provider);

    public abstract String getCodeName();

    public abstract String getDescription();

    public final boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
        Cancellable wait = pending;
        pending = null;
        if (wait != null) wait.cancel();
    }

    public void cancelResult(R request, T result) {
        keptRequest = request;
        kept = result;
    }

    public void notifyResult(R request, AdPayload payload) {
        Log.w(TAG, getTag(request) + " failed: " + payload);
    }

    public void sendLoadResult(R request, String networkName, Double price, boolean late) {
        Log.i(TAG, getTag(request) + " loaded from " + networkName + " at " + price + (late ? " (late)" : ""));
    }

    public String getTag(R request) {
        return "[" + getCodeName() + "/" + getDescription() + " " + request.getToken() + "]";
    }

    public void destroy() {
        cancel();
        kept = null;
        keptRequest = null;
    }
}
