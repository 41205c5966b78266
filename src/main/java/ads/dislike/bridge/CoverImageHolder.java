/*
 * Ad holder that adds one cover ImageView slot to the shared NativeAdHolder views, with no checks
 * on assignment.
 */
package ads.dislike.bridge;

import android.widget.ImageView;

public final class CoverImageHolder extends NativeAdHolder {
    public ImageView coverImage;

    public final void setCoverImage(ImageView imageView) {
        this.coverImage = imageView;
    }

    public final ImageView getCoverImage() {
        return this.coverImage;
    }
}
