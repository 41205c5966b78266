/*
 * Wraps another drawable and keeps an anti-aliased fill paint plus a non-anti-aliased copy of it
 * for edges. The constructor sets the size through setSize, which rejects negative sides, rounds
 * both sides to even values, forces width down to height when it is wider, and invalidates only
 * when the stored size actually changes.
 */
package org.dorralor.notificationhelper.rounded;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

import app.util.codec.codec.codec.StringDecoder;

public class RoundedCornerDrawable extends DrawableWrapper {
    public static final double COS_45 = Math.cos(Math.toRadians(45));
    public static final float SHADOW_MULTIPLIER = 1.5f;

    public final Paint fillPaint;
    public final Paint edgePaint;
    public float height;
    public float width;
    public boolean clamped = false;

    public RoundedCornerDrawable(
            Resources resources,
            Drawable content,
            float elevation,
            float width,
            float height
    ) {
        super(content);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        int shadowOffset = Math.round(elevation);
        RectF shadowBounds = new RectF();
        edgePaint = new Paint(fillPaint);
        edgePaint.setAntiAlias(false);
        setSize(width, height);
    }

    public static int toEven(float value) {
        int i = Math.round(value);
        // Rounds first, then lowers an odd result by one: 5.4 becomes 5 then 4, and 6.6 becomes 7
        // then 6; setSize only passes non-negative values here.
        return (i % 2 == 1) ? i - 1 : i;
    }

    public void setSize(float width, float height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-76, -23}));
        }
        width = toEven(width);
        height = toEven(height);
        // Example: setSize(10.6, 7.2) gives 10 and 6, so width becomes 6; the clamped flag is
        // never reset once set.
        if (width > height) {
            if (!clamped) {
                clamped = true;
            }
            width = height;
        }
        if (this.width == width && this.height == height) {
            return;
        }
        this.width = width;
        this.height = height;
        int vOffset = Math.round((width * SHADOW_MULTIPLIER));
        invalidateSelf();
    }
}
