package app.common;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.vallarel.photo.ai.widget.PictureComparisonView;

import app.pageloader.core.source.feature.ExposureTracker;
import app.pageloader.core.source.Callback2;
import app.pageloader.core.listener.LazyKt;
import app.pageloader.core.listener.holder.Logger2;

public class AdItem implements LazyKt<Drawable> {
    public final PictureComparisonView pictureView;
    public final float threshold;
    public final float limit;

    public AdItem(PictureComparisonView pictureView, float threshold, float limit) {
        this.pictureView = pictureView;
        this.threshold = threshold;
        this.limit = limit;
    }

    @Override
    public boolean onLoadFailed(@Nullable ExposureTracker e, Object model, Logger2<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Logger2<Drawable> target, Callback2 dataSource, boolean isFirstResource) {
        if (threshold > limit) {
            PictureComparisonView.setState(pictureView, PictureComparisonView.getState(pictureView));
        }
        return false;
    }
}
