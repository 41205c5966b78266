// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMInterstitialFullAd (the ad SDK is not served on Maven Central): an interstitial ad; none is ever ready, showing one reports a show failure.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;

public class GMInterstitialFullAd extends TTLoadBase {
    public final String adUnitId;
    public GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity) {
        GMInterstitialFullAdListener target = listener;
        if (target != null) {
            answer(() -> target.onInterstitialFullShowFail(NO_FILL));
        }
    }

    public void destroy() {
        listener = null;
    }
}
