package app.core.base.base.video;

import android.content.res.Resources;

/**
 * Screen sizes for laying out the video timeline.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** Width of the screen in pixels. */
    public static int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
