package app.view.page;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.ads.core.listener.AdListener;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.AdSettings;
import app.ads.core.listener.BaseView;
import app.ads.core.listener.LoadPriority;
import app.activity.lifecycle.Logger;

import app.util.codec.codec.codec.StringDecoder;

public abstract class BasePageView<C extends PageRequest>
        extends BaseView<PageLoadListener, C> {

    public String pageTitle;

    public BasePageView(C tokenRecord) {
        super(tokenRecord);
    }

    public final void loadPage(ViewGroup container, String title) {
        this.pageTitle = title;
        Logger.INSTANCE.log(getLogTag(),
                Intrinsics.stringPlus(getName(),
                StringDecoder.decode(new byte[]{}, new byte[]{-6, 39})));
        prepare();
        if (Intrinsics.areEqual(AdSettings.getCurrentMode(), AdSettings.Mode.ENTITLEMENT_ONLY)) {
            // trailing arguments select the default values of the omitted parameters
            Logger.logDefault(Logger.INSTANCE, getLogTag(),
                    Intrinsics.stringPlus(getName(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})), null, 4, null);
            AdPayload payload = new AdPayload(LoadPriority.HIGH, null, 2, null);
            dispatch(payload);
            AdListener listener = getListener();
            if (listener != null) {
                listener.onAdLoaded(payload);
            }
        } else if (isEnabled()) {
            renderContent(container);
        } else {
            Logger.logDefault(Logger.INSTANCE, getLogTag(),
                    Intrinsics.stringPlus(getName(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})), null, 4, null);
            AdPayload payload = new AdPayload(LoadPriority.LOW, null, 2, null);
            dispatch(payload);
            AdListener listener = getListener();
            if (listener != null) {
                listener.onAdLoaded(payload);
            }
        }
    }

    public abstract void renderContent(ViewGroup container);

    public abstract String getLogTag();

    @Override
    public final String getTitle() {
        return pageTitle != null ? pageTitle : super.getTitle();
    }
}
