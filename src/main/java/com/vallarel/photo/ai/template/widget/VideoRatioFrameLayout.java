/*
 * Frame that inflates the video player layout and exposes the VideoPlayerView found by id.
 * Measuring is left to FrameLayout, and only layout changes. Once setRatio stores a positive
 * ratio, onLayout stretches every visible child over the box inside this class's own padding
 * fields instead of placing children by gravity. With a ratio of zero or less, the normal
 * FrameLayout layout is used.
 */
package com.vallarel.photo.ai.template.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melvozo.picpik.aigpt.cn.R;

import com.blankj.utilcode.util.SizeUtils;

public class VideoRatioFrameLayout extends FrameLayout {
    public int paddingBottom;
    public int paddingLeft;
    public VideoPlayerView playVideoView;
    public int paddingRight;
    public int paddingTop;
    /**
     * Starts at 0, which keeps the default layout; only its sign is read here, not its size.
     */
    public float ratio;

    public interface MeasureFinishListener {
    }

    public void setHeadHeight(int height) {
    }

    public void setMeasureFinishListener(MeasureFinishListener measureFinishListener) {
    }

    static {
        SizeUtils.sp2px(100.0f);
    }

    public VideoRatioFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VideoRatioFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.wk, (ViewGroup) this, true);
        this.playVideoView = (VideoPlayerView) findViewById(R.id.aa0);
    }

    public VideoPlayerView getPlayVideoView() {
        return this.playVideoView;
    }

    @Override // android.view.ViewGroup
    public void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    @Override // android.widget.FrameLayout, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override // android.widget.FrameLayout, android.view.ViewGroup, android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.ratio > 0.0f) {
            layoutChildren(left, top, right, bottom, false);
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    public void layoutChildren(int left, int top, int right, int bottom, boolean changed) {
        int childCount = getChildCount();
        int childLeft = this.paddingLeft;
        // Child coordinates are relative to this view, so the width is right minus left; for left
        // 100, right 500, paddingLeft 10 and paddingRight 20, children span x from 10 to 380.
        int childRight = (right - left) - this.paddingRight;
        int childTop = this.paddingTop;
        int childBottom = (bottom - top) - this.paddingBottom;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // 8 is View.GONE, so gone children are skipped while invisible ones still get the full
            // bounds.
            if (childAt.getVisibility() != 8) {
                childAt.layout(childLeft, childTop, childRight, childBottom);
            }
        }
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Requests a new layout pass so the changed ratio takes effect in onLayout.
        requestLayout();
    }
}
