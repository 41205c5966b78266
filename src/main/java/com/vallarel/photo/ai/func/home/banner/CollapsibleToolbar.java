/*
 * A MotionLayout that follows the collapse of its parent AppBarLayout. When attached to a window,
 * it registers itself for offset changes, and each offset becomes a motion progress. If the parent
 * is not an AppBarLayout, no listener is added and the progress is never driven by scrolling.
 */
package com.vallarel.photo.ai.func.home.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.LinkedHashMap;

public final class CollapsibleToolbar extends MotionLayout implements AppBarLayout.OnOffsetChangedListener {

    public CollapsibleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        new LinkedHashMap<>();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        ViewParent parent = getParent();
        AppBarLayout appBarLayout = (parent instanceof AppBarLayout) ? (AppBarLayout) parent : null;

        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(this);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is zero when expanded and negative while collapsing, so negating it gives
        // the distance collapsed. For example, -150 with a scroll range of 300 gives progress 0.5.
        float offset = Float.valueOf(-verticalOffset);
        Float scrollRange = null;
        if (appBarLayout != null) {
            scrollRange = Float.valueOf(appBarLayout.getTotalScrollRange());
        }

        // Progress runs from 0 when expanded to 1 when fully collapsed
        setProgress(offset / scrollRange.floatValue());
    }

    /**
     * This is the constructor used for XML inflation. It passes 0 as the default style attribute.
     */
    public CollapsibleToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
