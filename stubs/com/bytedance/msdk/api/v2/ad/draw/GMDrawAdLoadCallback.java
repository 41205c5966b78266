// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMDrawAdLoadCallback (the ad SDK is not served on Maven Central): the answer to a draw ad request.
package com.bytedance.msdk.api.v2.ad.draw;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface GMDrawAdLoadCallback {
    void onAdLoadSuccess(List<GMDrawAd> ads);

    void onAdLoadFail(AdError error);
}
