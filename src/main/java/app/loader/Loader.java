/*
 * Runs one load attempt and reports its outcome through the listener. requestLoad stores the
 * optional key, logs, calls onLoadStart, then checks the feature gate and canLoad in turn. A
 * failed check builds an AdPayload with a reason code, stores it with setResult and passes it to
 * onAdLoaded, while success calls the subclass load. ActivityLoader adds a check for a top
 * activity before calling loadInActivity with it.
 */
package app.loader;

import android.app.Activity;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import app.ads.core.listener.AdListener;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.BaseView;
import app.ads.core.listener.FeatureGate;
import app.ads.core.listener.LoadPriority;
import app.activity.lifecycle.ActivityTracker;
import app.activity.lifecycle.Logger;
import app.util.codec.codec.codec.StringDecoder;

public abstract class Loader<C extends LoadRequest, B extends Loadable> extends BaseView<AdListener, C> {
    public Loader(@NonNull C request) {
        super(request);
    }

    /**
     * Key given to the latest requestLoad; when it is null, getKey falls back to the superclass
     * key.
     */
    public String keyMain;

    public abstract String getLogTag();

    // Default-argument bridge: bit 2 of the mask means the key falls back to null.
    public static void requestLoadDefault(Loader loader, Loadable loadable, String string, int i, Object obj) {
        // Any non-null trailing argument throws, so only null is accepted as the marker.
        if (obj != null) throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Example: with mask 2 the key is null even when string is set; with mask 0, string is
        // used.
        loader.requestLoad(loadable, (i & 2) != 0 ? null : string);
    }

    public final void requestLoad(@NonNull B request, String keyMain) {
        // Stored before any check, so getKey already returns it during onLoadStart, load and the
        // listener callback.
        this.keyMain = keyMain;
        Logger.INSTANCE.log(getLogTag(), Intrinsics.stringPlus(getLogPrefix(), StringDecoder.decode(new byte[]{}, new byte[]{97, -46})));
        onLoadStart();
        // A disabled gate takes precedence, and canLoad is not called in that case.
        if (Intrinsics.areEqual(FeatureGate.getState(), FeatureGate.State.DISABLED)) {
            Logger.INSTANCE.logWithError(getLogTag(), Intrinsics.stringPlus(getLogPrefix(), StringDecoder.decode(new byte[]{}, new byte[]{})), null);
            AdPayload authInfoBuilder = new AdPayload(LoadPriority.FEATURE_DISABLED, null, 2, null);
            setResult(authInfoBuilder);
            AdListener listener = getListener();
            // The listener is optional; with none attached, the payload is only stored.
            if (listener != null) {
                listener.onAdLoaded(authInfoBuilder);
            }
        } else {
            // When canLoad returns false, the load ends with a NOT_READY payload instead of
            // calling load.
            if (canLoad()) {
                load(request);
            } else {
                Logger.INSTANCE.logWithError(getLogTag(), Intrinsics.stringPlus(getLogPrefix(), StringDecoder.decode(new byte[]{}, new byte[]{})), null);
                AdPayload authInfoBuilder = new AdPayload(LoadPriority.NOT_READY, null, 2, null);
                setResult(authInfoBuilder);
                AdListener listener = getListener();
                if (listener != null) {
                    listener.onAdLoaded(authInfoBuilder);
                }
            }
        }
    }

    public abstract void load(@NonNull B request);

    @NonNull
    @Override
    public final String getKey() {
        // Read once into a local, so the null check and the returned value use the same reference.
        String key = keyMain;
        return key == null ? super.getKey() : key;
    }

    /**
     * Loader for work that needs a foreground activity; subclasses implement loadInActivity,
     * because load is final here.
     */
    public abstract static class ActivityLoader<C extends LoadRequest, B extends Loadable> extends Loader<C, B> {

        public ActivityLoader(C request) {
            super(request);
        }

        @Override
        public final void load(@NonNull B request) {
            // Mask 1: the flag argument takes its default value.
            Activity currentActivity = ActivityTracker.getTopActivityDefault(ActivityTracker.INSTANCE, false, 1, null);
            // With no top activity, the load ends with a NO_ACTIVITY payload, which is reported in
            // the same way as the failed checks in requestLoad.
            if (currentActivity == null) {
                Logger.INSTANCE.logWithError(getLogTag(), Intrinsics.stringPlus(getLogPrefix(), StringDecoder.decode(new byte[]{}, new byte[]{})), null);
                AdPayload authInfoBuilder = new AdPayload(LoadPriority.NO_ACTIVITY, null, 2, null);
                setResult(authInfoBuilder);
                AdListener listener = getListener();
                if (listener != null) {
                    listener.onAdLoaded(authInfoBuilder);
                }
            } else {
                // currentActivity is non-null on this path, which matches the NonNull parameter of
                // loadInActivity.
                loadInActivity(request, currentActivity);
            }
        }

        public abstract void loadInActivity(@NonNull B request, @NonNull Activity activity);
    }
}
