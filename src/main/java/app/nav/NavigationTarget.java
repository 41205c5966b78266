/*
 * Gates a navigation before dispatch. navigate stores the key override, logs and signals load
 * start, then either reports a fixed AdPayload (when the feature flag matches or canLoad fails) or
 * passes the listener to the subclass's dispatchTo. The nested activity variant first resolves the
 * top Activity, reporting a no-activity result when none exists. Every reported result goes
 * through setResult before the AdListener hears of it.
 */
package app.nav;

import android.app.Activity;

import java.util.Objects;

import app.util.codec.codec.codec.StringDecoder;

import app.ads.core.listener.AdListener;
import app.ads.core.listener.BaseView;
import app.ads.core.listener.FeatureGate;
import app.ads.core.listener.LoadPriority;
import app.ads.core.listener.AdPayload;
import app.activity.lifecycle.ActivityTracker;
import app.activity.lifecycle.Logger;

public abstract class NavigationTarget
        extends BaseView<AdListener, RouteInfo> {

    /**
     * Set by each navigate call, even to null; getKey prefers it over the inherited key.
     */
    public String keyMain;

    public NavigationTarget(RouteInfo routeInfo) {
        super(routeInfo);
    }

    // Default-argument bridge: each set bit of mask replaces the matching argument with null.
    public static void navigate$default(NavigationTarget target,
            NavigationListener listener, String keyMain, int mask, Object unused) {
        if (unused != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Example: mask 3 calls navigate(null, null); mask 2 keeps the listener but clears
        // keyMain.
        target.navigate((mask & 1) != 0 ? null : listener,
                (mask & 2) != 0 ? null : keyMain);
    }

    public final void navigate(
            NavigationListener listener,
            String keyMain
    ) {
        // Stored first, so getKey reflects this call's key on every path below; a null key falls
        // back to the inherited one.
        this.keyMain = keyMain;
        Logger.INSTANCE.log(
                getRouteName(),
                getLogPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{125, -124}));
        onLoadStart();
        // When the current flag equals ALT_FLAG_NAME, loading is skipped and a result carrying
        // pendingOrderId is reported; the return keeps canLoad and dispatchTo from running.
        if (Objects.equals(
                FeatureGate.currentFlag(),
                FeatureGate.Flags.ALT_FLAG_NAME
        )) {
            Logger.INSTANCE.log(getRouteName(),
                    getLogPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdPayload request = new AdPayload(LoadPriority.pendingOrderId,
                    null,
                    2,
                    null);
            // setResult runs before the listener is told; a null listener only skips the callback.
            setResult(request);
            AdListener adListener = getListener();
            if (adListener != null) {
                adListener.onAdLoaded(request);
            }
            return;
        }
        // Only this branch passes the NavigationListener on; the flag and canLoad-failure branches
        // never use it.
        if (canLoad()) dispatchTo(listener);
        else {
            Logger.INSTANCE.log(getRouteName(),
                    getLogPrefix() + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            // Same reporting shape as the flag branch, but with LOW as the first argument.
            AdPayload request = new AdPayload(
                    LoadPriority.LOW,
                    null,
                    2,
                    null);
            setResult(request);
            AdListener adListener = getListener();
            if (adListener != null) {
                adListener.onAdLoaded(request);
            }
        }
    }

    @Override
    public final String getKey() {
        return keyMain != null
                ? keyMain
                : super.getKey();
    }

    public abstract String getRouteName();

    public abstract void dispatchTo(
            NavigationListener listener
    );

    public abstract static class ActivityNavigationTarget
            extends NavigationTarget {

        public ActivityNavigationTarget(RouteInfo routeInfo) {
            super(routeInfo);
        }

        @Override
        public final void dispatchTo(NavigationListener listener) {
            // Asks ActivityTracker for the current top activity; a null result takes the
            // no-activity branch.
            Activity activity = ActivityTracker.getTopActivityDefault(
                    ActivityTracker.INSTANCE,
                    false,
                    1,
                    null
            );
            if (activity == null) {
                Logger.INSTANCE.log(
                        getRouteName(),
                        getLogPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Reports NO_ACTIVITY instead of dispatching, so dispatchToActivity always
                // receives a non-null activity.
                AdPayload request = new AdPayload(
                        LoadPriority.NO_ACTIVITY,
                        null,
                        2,
                        null
                );
                setResult(request);
                AdListener adListener = getListener();
                if (adListener != null) {
                    adListener.onAdLoaded(request);
                }
            } else dispatchToActivity(
                    activity,
                    listener
            );
        }

        public abstract void dispatchToActivity(
                Activity activity,
                NavigationListener listener
        );
    }
}
