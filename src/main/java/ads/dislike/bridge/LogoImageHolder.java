/*
 * Ad holder adding an ImageView logo slot; its logoView field hides the inherited TextView
 * logoView of NativeAdHolder.
 */
package ads.dislike.bridge;

import android.widget.ImageView;

public final class LogoImageHolder extends NativeAdHolder {
    public ImageView logoView;

    public final void setImage(ImageView imageView) {
        this.logoView = imageView;
    }

    public final ImageView getImage() {
        return this.logoView;
    }
}
