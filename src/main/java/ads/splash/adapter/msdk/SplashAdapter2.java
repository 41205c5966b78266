/*
 * Wraps a loaded GMSplashAd as a BasePageView. Rendering shows the ad into the given container,
 * and the ecpm, source and network placement id are read back from the ad through AdSdkHelper.
 */
package ads.splash.adapter.msdk;

import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

import ad.mediation.config.AdSdkHelper;
import app.view.page.BasePageView;
import network.mediation.adapter.request.ConfigRequestInfo;

/** A loaded GroMore splash ad (GroMoreSplashJob's result): shown into the splash screen's container. */
public final class SplashAdapter2 extends BasePageView<ConfigRequestInfo> {

    public final GMSplashAd ad;

    public SplashAdapter2(GMSplashAd ad, ConfigRequestInfo request) {
        super(request);
        this.ad = ad;
    }

    @Override
    public void renderContent(ViewGroup container) {
        ad.showAd(container);
    }

    @Override
    public String getLogTag() {
        return "SplashAdapter2";
    }

    @Override
    public boolean isReady() {
        // True whenever an ad object was passed to the constructor.
        return ad != null;
    }

    @Override
    public void perform() {
        // Releases the SDK ad; the page should not be rendered after this.
        ad.destroy();
    }

    @Override
    public Double getRatio() {
        return AdSdkHelper.getLoadAdPreEcpm(ad);
    }

    @Override
    public int getCount() {
        // Each wrapper holds exactly one ad.
        return 1;
    }

    @Override
    public String getVersion() {
        return AdSdkHelper.getLoadAdNetworkRitId(ad);
    }

    @Override
    public String getSource() {
        return AdSdkHelper.getNetworkName(ad);
    }
}
