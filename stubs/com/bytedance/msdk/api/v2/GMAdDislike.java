// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMAdDislike (the ad SDK is not served on Maven Central): the dislike dialog of an ad.
package com.bytedance.msdk.api.v2;

public interface GMAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(GMDislikeCallback callback);
}
