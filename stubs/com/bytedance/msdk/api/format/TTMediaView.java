// Stand-in for GroMore mediation SDK (com.bytedance.msdk) TTMediaView (the ad SDK is not served on Maven Central): the frame the SDK plays an ad's video in.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TTMediaView extends FrameLayout {
    public TTMediaView(Context context) {
        super(context);
    }

    public TTMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
