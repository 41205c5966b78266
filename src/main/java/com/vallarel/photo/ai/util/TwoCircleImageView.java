/*
 * Loads an image with Glide's circle crop and then draws a white stroked ring over it in onDraw.
 * The last url given to setUserImage is kept for getImageUrl.
 */
package com.vallarel.photo.ai.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/** A face picked for the custom video: the image cropped to a circle inside a white ring; remembers its url. */
public class TwoCircleImageView extends AppCompatImageView {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String imageUrl;

    public TwoCircleImageView(Context context) {
        this(context, null);
    }

    public TwoCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        // The ring is 2 dp wide, so at a density of 3.0 the stroke is 6 px.
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setUserImage(String url) {
        // The url is stored before loading, so getImageUrl returns the latest request even while
        // it is still loading or after it fails.
        imageUrl = url;
        Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the circle's path, so half its width is taken off on each side.
        // For a 100x120 px view with a 6 px stroke, the radius is (100 - 6) / 2 = 47, and the
        // ring's outer edge reaches 50, half the view's width.
        float radius = (Math.min(getWidth(), getHeight()) - ringPaint.getStrokeWidth()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ringPaint);
    }
}
