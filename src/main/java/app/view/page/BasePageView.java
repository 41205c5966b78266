/*
 * Adds a page-loading entry point on top of BaseView. loadPage stores the title, logs, and calls
 * onLoadStart. It then settles the load in one of three ways: a disabled feature gate stores and
 * reports a HIGH-priority payload, a false canLoad() stores and reports a LOW-priority one, and
 * otherwise the subclass's renderContent takes over.
 */
package app.view.page;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.ads.core.listener.AdListener;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.FeatureGate;
import app.ads.core.listener.BaseView;
import app.ads.core.listener.LoadPriority;
import app.activity.lifecycle.Logger;

import app.util.codec.codec.codec.StringDecoder;

public abstract class BasePageView<C extends PageRequest>
        extends BaseView<PageLoadListener, C> {

    /**
     * This stays null until loadPage runs, and getSignature falls back to the superclass value
     * while it is null.
     */
    public String pageTitle;

    public BasePageView(C tokenRecord) {
        super(tokenRecord);
    }

    public final void loadPage(ViewGroup container, String title) {
        // The title is set before any branch, so getSignature returns it on the early-exit paths
        // too.
        this.pageTitle = title;
        Logger.INSTANCE.log(getLogTag(),
                Intrinsics.stringPlus(getLogPrefix(),
                StringDecoder.decode(new byte[]{}, new byte[]{-6, 39})));
        onLoadStart();
        // The gate is checked before canLoad, so a disabled gate wins even when canLoad would
        // return true.
        if (FeatureGate.getState() == FeatureGate.State.DISABLED) {
            Logger.INSTANCE.log(getLogTag(),
                    Intrinsics.stringPlus(getLogPrefix(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            AdPayload payload = new AdPayload(LoadPriority.HIGH, null, 2, null);
            // The result is stored before the listener lookup, so it is recorded even when no
            // listener is attached.
            setResult(payload);
            AdListener listener = getListener();
            if (listener != null) {
                listener.onAdLoaded(payload);
            }
        } else if (canLoad()) {
            // On this path loadPage itself stores no payload and notifies no listener.
            renderContent(container);
        } else {
            Logger.INSTANCE.log(getLogTag(),
                    Intrinsics.stringPlus(getLogPrefix(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            AdPayload payload = new AdPayload(LoadPriority.LOW, null, 2, null);
            setResult(payload);
            AdListener listener = getListener();
            if (listener != null) {
                listener.onAdLoaded(payload);
            }
        }
    }

    public abstract void renderContent(ViewGroup container);

    public abstract String getLogTag();

    @Override
    public final String getSignature() {
        return pageTitle != null ? pageTitle : super.getSignature();
    }
}
