/*
 * Wraps an already-loaded draw ad as a Loader for the native ad view. load installs a listener
 * that passes clicks and impressions to the base notifications and to the optional AdListener, and
 * then asks the SDK to render. perform tears the ad down. The getters report the price, slot code,
 * network code and network slot id through AdSdkHelper.
 */
package ads.splash.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdListener;

import ad.mediation.config.AdType;
import ad.mediation.config.AdSdkHelper;
import app.ad.gromore.nativeview.GromoreNativeAdView;
import app.ads.core.listener.AdListener;
import app.loader.Loader;
import network.mediation.adapter.request.SlotRequestInfo;

/** A loaded draw (feed video) ad: rendered by the SDK into the feed item's media container. */
public final class DrawAdLoader extends Loader<SlotRequestInfo, GromoreNativeAdView> {
    public final GMDrawAd ad;

    public DrawAdLoader(GMDrawAd ad, SlotRequestInfo request) {
        super(request);
        this.ad = ad;
    }

    @Override
    public String getLogTag() {
        return "DrawAdLoader";
    }

    @Override
    public void load(GromoreNativeAdView view) {
        // The listener is set before render is called, so the render result callbacks reach this
        // loader.
        ad.setDrawAdListener(new GMDrawAdListener() {
            @Override
            public void onAdClick() {
                notifyClicked();
                AdListener listener = getListener();
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                notifyShown();
                AdListener listener = getListener();
                if (listener != null) listener.onAdImpression();
            }

            @Override
            public void onRenderSuccess(View adView, float width, float height) {
                ViewGroup container = view.getMediaContainer();
                // Clearing the container first means a repeated render replaces the earlier ad
                // view and does not stack a second one.
                container.removeAllViews();
                container.addView(adView);
            }

            // A render failure leaves the container as it was and is not passed on to any
            // listener.
            @Override
            public void onRenderFail(View adView, String message, int code) {
            }
        });
        ad.render();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void perform() {
        // The listener is detached first, so no callback reaches this loader while the ad is being
        // released.
        ad.setDrawAdListener(null);
        ad.destroy();
    }

    @Override
    public Double getRatio() {
        return AdSdkHelper.getDrawPreEcpm(ad);
    }

    @Override
    public int getCount() {
        return AdSdkHelper.mapSlotCode(AdType.DRAW);
    }

    @Override
    public String getVersion() {
        GMAdEcpmInfo info = ad.getShowEcpm();
        // When the SDK has no show eCPM info, the network code is null.
        return info == null ? null : AdSdkHelper.getAdnCode(info, AdType.DRAW);
    }

    @Override
    public String getSource() {
        return AdSdkHelper.getDrawAdNetworkRitId(ad);
    }
}
