/*
 * Serves as a pull-to-refresh header for the SmartRefreshLayout library, showing a looping Lottie
 * animation while a refresh runs. The constructor inflates the animation view and sets it to
 * repeat forever, onStartAnimator plays it, and onFinish cancels it and rewinds it to frame 0 so
 * the next pull starts from the beginning. Every animation call is skipped when the inflated
 * layout root is not a LottieAnimationView, which leaves animationView null.
 */
package com.vallarel.photo.ai.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.melvozo.picpik.aigpt.cn.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public final class PointRefreshHeader extends FrameLayout implements RefreshHeader {

    /**
     * Null unless the header layout's root is a LottieAnimationView.
     */
    public LottieAnimationView animationView;

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move with the pulled content rather than stay fixed behind
        // it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (animationView != null) {
            animationView.playAnimation();
        }
    }

    /**
     * Colours, release, drag progress and state changes are ignored; only the start and finish
     * callbacks affect the animation.
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    // Refresh layout 2.1's hook for opening the header by code; this header has no own way to open.
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // stop the animation and rewind it to the first frame
        if (animationView != null) {
            animationView.cancelAnimation();
        }
        if (animationView != null) {
            animationView.setFrame(0);
        }
        // Zero means no extra delay is asked for before the header closes.
        return 0;
    }

    public PointRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with attachToRoot false so the root view itself is returned and can be
        // type-checked before it is added.
        View view = LayoutInflater.from(context).inflate(R.layout.view_point_refresh_header, this, false);
        if (view instanceof LottieAnimationView) {
            animationView = (LottieAnimationView) view;
            if (animationView != null) {
                animationView.setRepeatCount(ValueAnimator.INFINITE);
            }
        }

        addView(view);


    }

    public PointRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
