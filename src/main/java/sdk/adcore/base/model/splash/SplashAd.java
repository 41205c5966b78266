package sdk.adcore.base.model.splash;

import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

/** A loaded splash ad, shown in a container until it closes. */
public final class SplashAd {
    public final GMSplashAd ad;

    public SplashAd(GMSplashAd ad) {
        this.ad = ad;
    }

    /** Shows the ad; onClosed runs once when it is dismissed, skipped or fails to show. */
    public void show(ViewGroup container, Runnable onClosed) {
        ad.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismiss() {
                close();
            }

            @Override
            public void onAdSkip() {
                close();
            }

            @Override
            public void onAdShowFail(AdError error) {
                close();
            }

            private void close() {
                ad.setAdSplashListener(null);
                onClosed.run();
            }
        });
        ad.showAd(container);
    }

    public void destroy() {
        ad.destroy();
    }
}
