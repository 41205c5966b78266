// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMSplashAdListener (the ad SDK is not served on Maven Central): told when a splash ad closes or fails to show.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {
    void onAdShow();

    void onAdClicked();

    void onAdDismiss();

    void onAdSkip();

    void onAdShowFail(AdError error);
}
