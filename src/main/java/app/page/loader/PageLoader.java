/*
 * Stores a page address, then chooses how to produce a load result. Under one feature flag it
 * reports a HIGH-priority payload. Otherwise it either defers to the subclass's enableHooks or
 * reports a LOW-priority payload. In each reporting case the payload first gets an ID from
 * generateId and is then passed to the listener, if one is set. ActivityPageLoader's enableHooks
 * needs a foreground activity: it hands that activity to decodeAndAppend, or reports a
 * NORMAL-priority payload when there is none.
 */
package app.page.loader;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import app.ads.core.listener.AdListener;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.BaseView;
import app.ads.core.listener.FeatureGate;
import app.ads.core.listener.LoadPriority;
import app.activity.lifecycle.ActivityTracker;
import app.activity.lifecycle.Logger;

import app.util.codec.codec.codec.StringDecoder;

public abstract class PageLoader
        extends BaseView<AdListener, PageRequest> {
    /**
     * Holds the value last given to setUrl. While it is null, getStringDecoder falls back to the
     * superclass.
     */
    public String stringDecoder;

    public PageLoader(PageRequest pageRequest) {
        super(pageRequest);
        // The null check runs only after super has already received the request.
        Intrinsics.checkNotNullParameter(pageRequest, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Kotlin default-argument bridge for setUrl
    public static void setUrl$default(PageLoader pageLoader, String pageUrl, int mask, Object marker) {
        // Any non-null marker is rejected, so callers must pass null here.
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{},
                    new byte[]{-125, -89}));
        }
        // Bit 0 of mask selects the default. For example, mask 1 calls setUrl(null), while mask 0
        // passes pageUrl through.
        pageLoader.setUrl((mask & 1) != 0 ? null : pageUrl);
    }

    public abstract String disableHooks();

    public abstract void enableHooks();

    @Override
    public final String getStringDecoder() {
        String pageUrl = this.stringDecoder;
        // For example, after setUrl(null) this returns the superclass value again.
        return pageUrl == null ? super.getStringDecoder() : pageUrl;
    }

    public final void setUrl(String pageUrl) {
        // The value is stored before any branch, so every path below sees it.
        this.stringDecoder = pageUrl;
        Logger.LOGGER.debug(this.disableHooks(),
                Intrinsics.stringPlus(this.getDisplayName(), StringDecoder.decode(new byte[]{}, new byte[]{-59, 108})));
        // Called only for its side effects, since its result is discarded, and it runs before
        // either flag check.
        this.isUnderscoreHooks();
        // This flag check comes before isAltFlagEnabled, so when both apply the HIGH path wins.
        if (Intrinsics.areEqual(FeatureGate.currentFlag(), FeatureGate.Flags.ALT_FLAG_NAME)) {
            Logger.log$default(Logger.LOGGER,
                    this.disableHooks(),
                    Intrinsics.stringPlus(this.getDisplayName(), StringDecoder.decode(new byte[]{}, new byte[]{})),
                    null, 4, null);
            AdPayload payload = new AdPayload(LoadPriority.HIGH, null, 2, null);
            // The ID is generated even when no listener is attached.
            this.generateId(payload);
            AdListener listener = this.getListener();
            if (listener != null) {
                listener.onAdLoaded(payload);
                return;
            }
            return;
        }
        if (this.isAltFlagEnabled()) {
            // Subclasses decide what happens here and get no payload from this method.
            this.enableHooks();
            return;
        }
        Logger.log$default(Logger.LOGGER,
                this.disableHooks(),
                Intrinsics.stringPlus(this.getDisplayName(), StringDecoder.decode(new byte[]{}, new byte[]{})),
                null, 4, null);
        // Fallback when neither flag applies.
        AdPayload payload = new AdPayload(LoadPriority.LOW, null, 2, null);
        this.generateId(payload);
        AdListener listener = this.getListener();
        if (listener != null) {
            listener.onAdLoaded(payload);
        }
    }

    public abstract static class ActivityPageLoader
            extends PageLoader {

        public ActivityPageLoader(PageRequest pageRequest) {
            super(pageRequest);
            Intrinsics.checkNotNullParameter(pageRequest, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public abstract void decodeAndAppend(Activity activity);

        @Override
        public final void enableHooks() {
            // Looks up the top activity using the lookup's default argument.
            Activity currentActivity = ActivityTracker.getTopActivity$default(ActivityTracker.INSTANCE, false, 1, null);
            if (currentActivity == null) {
                Logger.log$default(Logger.LOGGER,
                        this.disableHooks(),
                        Intrinsics.stringPlus(this.getDisplayName(), StringDecoder.decode(new byte[]{}, new byte[]{})),
                        null, 4, null);
                // With no activity to work on, a NORMAL payload goes to the listener instead.
                AdPayload payload = new AdPayload(LoadPriority.NORMAL, null, 2, null);
                this.generateId(payload);
                AdListener listener = this.getListener();
                if (listener != null) {
                    listener.onAdLoaded(payload);
                    return;
                }
                return;
            }
            this.decodeAndAppend(currentActivity);
        }
    }
}
