/*
 * Shows an original photo under a processed one and switches between them. The constructor stacks
 * two full-size ImageViews in the FrameLayout, with the result added last so it draws on top.
 * setMode shows the original by hiding the result view and shows the result by making it visible
 * again. Glide loads each photo from its path, and the listener passed to setResultDrawing learns
 * whether the processed photo loaded. The static getState and setState read and change the mode of
 * a given view.
 */
package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Before/after view of the age change: the original photo under the processed one; the mode picks
 * which of the two shows (ChangeAgeActivity shows the original while the photo is held down).
 */
public class PictureComparisonView extends FrameLayout {

    public enum Mode {
        ORIGINAL,
        RESULT
    }

    /** Told whether the processed photo could be loaded. */
    public interface OnLoadListener {
        void onSuccess();

        void onFailed();
    }

    public final ImageView originalView;
    public final ImageView resultView;
    /**
     * The field and the setMode call in the constructor agree, so a new view reports ORIGINAL with
     * the result view hidden.
     */
    public Mode state = Mode.ORIGINAL;

    public PictureComparisonView(Context context) {
        this(context, null);
    }

    public PictureComparisonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        originalView = new ImageView(context);
        resultView = new ImageView(context);
        originalView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        resultView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The add order sets the stacking: the child added later draws over the earlier one, so
        // the original stays underneath.
        addView(originalView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(resultView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(Mode.ORIGINAL);
    }

    public static Mode getState(PictureComparisonView view) {
        return view.state;
    }

    public static void setState(PictureComparisonView view, Mode mode) {
        view.setMode(mode);
    }

    public final void setMode(Mode mode) {
        state = mode;
        // INVISIBLE keeps the result view in the layout while only stopping it from drawing, so
        // switching back needs no new layout pass.
        resultView.setVisibility(mode == Mode.RESULT ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setOriginalDrawing(String path) {
        Glide.with(this).load(path).into(originalView);
    }

    public final void setResultDrawing(String path, OnLoadListener listener) {
        Glide.with(this).load(path).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) listener.onFailed();
                // Returning false lets Glide go on to its normal failure handling of the target
                // after the listener is told.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) listener.onSuccess();
                // Returning false lets Glide still put the loaded drawable into resultView;
                // returning true would leave the view unchanged.
                return false;
            }
        }).into(resultView);
    }
}
