// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMSplashAdLoadCallback (the ad SDK is not served on Maven Central): the answer to a splash ad request.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdLoadCallback {
    void onSplashAdLoadFail(AdError error);

    void onAdLoadTimeout();

    void onSplashAdLoadSuccess();
}
