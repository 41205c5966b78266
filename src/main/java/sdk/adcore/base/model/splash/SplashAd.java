package sdk.adcore.base.model.splash;

import app.view.page.BasePageView;
import network.mediation.adapter.request.ConfigRequestInfo;

/** A loaded splash ad: the page the splash loader (DialogHelper) shows in a container until it closes. */
public final class SplashAd {
    public final BasePageView<ConfigRequestInfo> page;

    public SplashAd(BasePageView<ConfigRequestInfo> page) {
        this.page = page;
    }
}
