// Stand-in for GroMore mediation SDK (com.bytedance.msdk) adapter UIUtils (the ad SDK is not served on Maven Central): the screen size in pixels.
package com.bytedance.msdk.adapter.util;

import android.content.Context;

public final class UIUtils {
    private UIUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
