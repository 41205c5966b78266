// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMUnifiedDrawAd (the ad SDK is not served on Maven Central): a draw ad request; it never fills: the callback gets onAdLoadFail.
package com.bytedance.msdk.api.v2.ad.draw;

import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

public class GMUnifiedDrawAd extends TTLoadBase {
    public final String adUnitId;

    public GMUnifiedDrawAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotDraw slot, GMDrawAdLoadCallback callback) {
        answer(() -> callback.onAdLoadFail(NO_FILL));
    }

    public void destroy() {
    }
}
