// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMDrawAdListener (the ad SDK is not served on Maven Central): told of a draw ad's show and clicks.
package com.bytedance.msdk.api.v2.ad.draw;

import android.view.View;

public interface GMDrawAdListener {
    void onAdClick();

    void onAdShow();

    void onRenderSuccess(View view, float width, float height);

    void onRenderFail(View view, String message, int code);
}
