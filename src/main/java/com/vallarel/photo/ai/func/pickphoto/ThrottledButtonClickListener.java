/*
 * Handles clicks on the cut button. It drops repeated taps within a time window and starts a cut
 * only when a start point is set.
 */
package com.vallarel.photo.ai.func.pickphoto;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;

import com.common.utils.U;

public final class ThrottledButtonClickListener implements View.OnClickListener {
    public final View view;
    public final long intervalMillis;
    public final VideoCatActivity activity;

    public ThrottledButtonClickListener(View view, long intervalMillis, VideoCatActivity videoCatActivity) {
        this.view = view;
        this.intervalMillis = intervalMillis;
        this.activity = videoCatActivity;
    }

    @Override
    public final void onClick(View it) {
        long nowTime = System.currentTimeMillis();

        // Ignore repeated clicks within the interval, except for checkable views
        if ((nowTime - U.getLastClickTime(view)) > intervalMillis || (view instanceof Checkable)) {
            U.setLastClickTime(view, nowTime);
            AppCompatButton catVideoBtn = (AppCompatButton) view;

            final VideoCatActivity videoCatActivity = this.activity;

            // ActivityResultHandler resets lastSecond to -1, so no cut starts until a non-negative
            // start second is set again.
            if (VideoCatActivity.getLastSecond(videoCatActivity) >= 0) {
                VideoCatActivity.startCat(videoCatActivity, null, 1, null);
            }
        }
    }
}
