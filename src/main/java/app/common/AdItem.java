/*
 * Glide request listener that, once an image loads, re-applies a comparison view's current state
 * to that same view, but only when the stored threshold exceeds the stored limit. Both callbacks
 * return false, so Glide still delivers the image or the failure to the request's target as usual.
 */
package app.common;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.vallarel.photo.ai.widget.PictureComparisonView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class AdItem implements RequestListener<Drawable> {
    public final PictureComparisonView pictureView;
    public final float threshold;
    public final float limit;

    public AdItem(PictureComparisonView pictureView, float threshold, float limit) {
        this.pictureView = pictureView;
        this.threshold = threshold;
        this.limit = limit;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The comparison is strict: for example, threshold 0.5 with limit 0.5 skips the refresh.
        if (threshold > limit) {
            PictureComparisonView.setState(pictureView, PictureComparisonView.getState(pictureView));
        }
        return false;
    }
}
