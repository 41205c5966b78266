/*
 * Fills its bounds with one color and can center an optional inner drawable on top. Without a
 * radius, draw floods the canvas with the color; once setCornerRadius gives a positive radius, it
 * creates an anti-aliased paint and draws a rounded rectangle over the bounds computed by the base
 * class.
 */
package app.drawable.border;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * Single color border drawable.
 */
public class ColorBorderDrawable extends AbstractBorderDrawable {
    public final Drawable drawable;
    public @ColorInt int color;
    public int fixedWidth, fixedHeight;
    public Paint paint;

    public ColorBorderDrawable(@ColorInt int color) {
        this(null, color);
    }

    public ColorBorderDrawable(Drawable drawable, @ColorInt int color) {
        this.drawable = drawable;

        setColor(color);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (radius > 0) {
            // The paint is not null here, because the radius only becomes positive through
            // setCornerRadius, which creates the paint.
            canvas.drawRoundRect(bounds, radius, radius, paint);
        } else {
            // drawColor fills the whole canvas clip, so inset and mode do not apply in this
            // branch.
            canvas.drawColor(color);
        }

        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        if (drawable != null) {
            int w = fixedWidth <= 0 ? drawable.getIntrinsicWidth() : fixedWidth;
            int h = fixedHeight <= 0 ? drawable.getIntrinsicHeight() : fixedHeight;
            int dw = bounds.width();
            int dh = bounds.height();

            // The inner drawable keeps its old bounds unless it is smaller than this drawable in
            // both directions.
            if (w >= dw || h >= dh) return;

            // These values become the margin on each side. For example, 100x60 bounds and a 40x20
            // drawable give margins of 30 and 20.
            w = (dw - w) / 2;
            h = (dh - h) / 2;

            drawable.setBounds(
                bounds.left + w,
                bounds.top + h,
                bounds.right - w,
                bounds.bottom - h
            );
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    /**
     * Set the color of the drawable.
     *
     * @param color The color
     */
    public void setColor(@ColorInt int color) {
        this.color = color;

        // The paint is null until a positive radius is set, and it takes the current color when it
        // is created.
        if (paint != null) paint.setColor(color);

        invalidateSelf();
    }

    /**
     * Set the corner radius.
     *
     * @param r The radius
     * @param m The extend top (-2), bottom (-1), or none (0)
     */
    public ColorBorderDrawable setCornerRadius(int r, int m) {
        super.setRadiusAndMode(r, m);

        if (paint == null && r > 0) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
        }

        return this;
    }

    @Override
    public AbstractBorderDrawable setRadiusAndMode(int r, int m) {
        // setCornerRadius calls the base version, so this override makes the base setRadius also
        // create the paint.
        setCornerRadius(r, m);
        return this;
    }
}
