// Stand-in for GroMore mediation SDK (com.bytedance.msdk) TTNativeAdView (the ad SDK is not served on Maven Central): the frame the SDK puts a native ad into.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TTNativeAdView extends FrameLayout {
    public TTNativeAdView(Context context) {
        super(context);
    }

    public TTNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
