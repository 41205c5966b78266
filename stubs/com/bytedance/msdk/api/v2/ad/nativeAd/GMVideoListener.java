// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMVideoListener (the ad SDK is not served on Maven Central): told of an ad video's playback.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

public interface GMVideoListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompleted();

    void onVideoError(AdError error);

    default void onProgressUpdate(long current, long duration) {
    }
}
