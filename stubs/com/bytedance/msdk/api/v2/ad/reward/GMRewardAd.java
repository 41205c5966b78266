// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMRewardAd (the ad SDK is not served on Maven Central): a rewarded video request; it never fills: the callback gets onRewardVideoLoadFail.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends TTLoadBase {
    public final String adUnitId;
    public GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        answer(() -> callback.onRewardVideoLoadFail(NO_FILL));
    }

    public boolean isReady() {
        return false;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener target = listener;
        if (target != null) {
            answer(() -> target.onRewardedAdShowFail(NO_FILL));
        }
    }

    public void destroy() {
        listener = null;
    }
}
