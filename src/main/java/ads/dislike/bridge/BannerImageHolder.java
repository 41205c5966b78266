/*
 * Ad holder that adds one banner ImageView slot, set and read directly, to the shared
 * NativeAdHolder views.
 */
package ads.dislike.bridge;

import android.widget.ImageView;

public final class BannerImageHolder extends NativeAdHolder {
    public ImageView bannerImage;

    public final void setBannerImage(ImageView imageView) {
        this.bannerImage = imageView;
    }

    public final ImageView getBannerImage() {
        return this.bannerImage;
    }
}
