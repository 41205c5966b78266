package app.drawable.border;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Abstract class of border style drawable.
 */
public abstract class AbstractBorderDrawable extends Drawable {
    public RectF bounds = new RectF();
    public int radius;
    public int mode = 0;
    public int inset;

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        switch (mode) {
            case -1: {
                this.bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom + radius);
                break;
            }

            case -2: {
                this.bounds.set(bounds.left, bounds.top - radius, bounds.right, bounds.bottom);
                break;
            }

            default:
                this.bounds.set(
                    bounds.left + inset,
                    bounds.top + inset,
                    bounds.right - inset,
                    bounds.bottom - inset
                );
        }
    }

    /**
     * Set the corner radius.
     *
     * @param r The radius
     */
    public AbstractBorderDrawable setRadius(int r) {
        setRadiusAndMode(r, 0);
        return this;
    }

    /**
     * Set the corner radius.
     *
     * @param r The radius
     * @param m The extend top (-2), bottom (-1), or none (0)
     */
    public AbstractBorderDrawable setRadiusAndMode(int r, int m) {
        if (r > 0) {
            radius = r;
            mode = m;
        }

        return this;
    }
}
