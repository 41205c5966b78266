// Stand-in for the GDT (Tencent) ad SDK com.qq.e (not served on Maven Central): told of a splash ad's load, show, clicks and zoom-out.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADZoomOutListener {
    void onADLoaded(long expireTimestamp);

    void onNoAD(AdError error);

    void onADPresent();

    void onADExposure();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADDismissed();

    void onZoomOut();

    void onZoomOutPlayFinish();

    boolean isSupportZoomOut();
}
