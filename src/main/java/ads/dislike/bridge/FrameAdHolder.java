/*
 * Ad holder that adds one FrameLayout slot to the shared NativeAdHolder views; the slot stays null
 * until set.
 */
package ads.dislike.bridge;

import android.widget.FrameLayout;

public final class FrameAdHolder extends NativeAdHolder {
    public FrameLayout frameLayout;

    public final void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public final FrameLayout getFrameLayout() {
        return this.frameLayout;
    }
}
