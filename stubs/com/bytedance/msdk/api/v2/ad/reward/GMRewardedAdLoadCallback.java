// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMRewardedAdLoadCallback (the ad SDK is not served on Maven Central): the answer to a rewarded video request.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback {
    void onRewardVideoLoadFail(AdError error);

    void onRewardVideoAdLoad();

    void onRewardVideoCached();
}
