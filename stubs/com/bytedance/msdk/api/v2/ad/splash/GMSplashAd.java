// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMSplashAd (the ad SDK is not served on Maven Central): a splash ad request; it never fills: the callback gets onSplashAdLoadFail.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends TTLoadBase {
    public final String adUnitId;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotSplash slot, Object networkRequestInfo, GMSplashAdLoadCallback callback) {
        answer(() -> callback.onSplashAdLoadFail(NO_FILL));
    }

    public GMSplashAdListener listener;

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /** No splash ad is ever loaded: showing reports a show failure. */
    public void showAd(ViewGroup container) {
        GMSplashAdListener target = listener;
        if (target != null) {
            answer(() -> target.onAdShowFail(NO_FILL));
        }
    }

    public void destroy() {
        listener = null;
    }
}
