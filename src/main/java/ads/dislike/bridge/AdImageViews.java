/*
 * A mutable holder, extending the native ad holder, whose three image slots start empty. They are
 * filled by the setters or by writing the fields directly, and read back by the getters; nothing
 * here checks or loads the views.
 */
package ads.dislike.bridge;

import android.widget.ImageView;

/**
 * ads.dislike.bridge.AdImageViews
 * 
 * Holds the main, cover and icon image views of an ad.
 */
public final class AdImageViews extends NativeAdHolder {
    /**
     * These fields are public as well as settable, so a direct write and the matching setter
     * change the same value that the getter returns.
     */
    public ImageView mainImageView;
    public ImageView coverImageView;
    public ImageView iconImageView;

    public AdImageViews() {
        super(null);
    }

    public final ImageView getCoverImageView() {
        return this.coverImageView;
    }

    public final ImageView getMainImageView() {
        return this.mainImageView;
    }

    public final void setMainImageView(ImageView imageView) {
        this.mainImageView = imageView;
    }

    public final void setIconImageView(ImageView imageView) {
        this.iconImageView = imageView;
    }

    public final ImageView getIconImageView() {
        return this.iconImageView;
    }

    public final void setCoverImageView(ImageView imageView) {
        this.coverImageView = imageView;
    }
}
