/*
 * Handles clicks on an image control, using the same tap throttling as the cut button. It clears
 * the activity's zoom span, refreshes the video images through updateVideoImages(2) and logs an
 * analytics event.
 */
package com.vallarel.photo.ai.func.pickphoto;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.common.utils.U;

import app.util.codec.codec.codec.StringDecoder;
import app.analytics.log.AnalyticsLogger;

public final class ThrottledImageClickListener implements View.OnClickListener {
    public final View view;
    public final long intervalMillis;
    public final VideoCatActivity activity;

    public  ThrottledImageClickListener(View view, long intervalMillis, VideoCatActivity activity) {
        this.view = view;
        this.intervalMillis = intervalMillis;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        // Ignore repeated clicks within the interval, except for checkable views
        if ((currentTime - U.getLastClickTime(view)) > intervalMillis || (view instanceof Checkable)) {
            U.setLastClickTime(view, currentTime);
            AppCompatImageView imageView = (AppCompatImageView) view;
            VideoCatActivity videoCatActivity = activity;
            // The span is cleared before the refresh call, so that call runs after zoomSpan is
            // already -1.
            long resetTime = -1;
            videoCatActivity.zoomSpan = resetTime;
            videoCatActivity.updateVideoImages(2);
            // Mask 14 (binary 1110) leaves the second to fourth arguments at their defaults, so
            // only the event name is passed.
            AnalyticsLogger.log$default(StringDecoder.decode(new byte[]{}, new byte[]{-122, 120}), null, null, null, 14, null);
        }
    }
}
