// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMDislikeCallback (the ad SDK is not served on Maven Central): told what the user picked in a dislike dialog.
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);

    default void onCancel() {
    }

    default void onRefuse() {
    }

    default void onShow() {
    }
}
