/*
 * Pager tab title that shrinks to minScale while its tab is left and grows back to full size while
 * it is entered. It uses a bold face on a drawable background when selected, and a normal face on
 * a colour background when deselected.
 */
package app.common;

import android.content.Context;
import android.graphics.Typeface;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public final class ColorTitleView extends SimplePagerTitleView {
    /**
     * Scale factor that a fully left tab reaches; the constructor sets it to 0.95.
     */
    public float minScale;

    public final float getMinScale() {
        return this.minScale;
    }

    public final void setMinScale(float f) {
        this.minScale = f;
    }

    @Override
    public void onDeselected(int i, int i2) {
        super.onDeselected(i, i2);
        applyStyle(false);
    }

    public final void applyStyle(boolean z) {
        Typeface defaultFromStyle;
        if (z) {
            setBackgroundResource(R.drawable.bw);
            defaultFromStyle = Typeface.defaultFromStyle(Typeface.BOLD);
        } else {
            setBackgroundResource(R.color.mf);
            defaultFromStyle = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
        setTypeface(defaultFromStyle);
    }

    @Override
    public void onLeave(int i, int i2, float f, boolean z) {
        super.onLeave(i, i2, f, z);
        float f2 = 1;
        // Interpolates from 1 at f=0 down to minScale at f=1. With 0.95 and f=0.5 this gives 1 -
        // 0.05*0.5 = 0.975.
        setScaleX(f2 + (this.minScale - f2) * f);
        setScaleY(f2 + (this.minScale - f2) * f);
    }

    @Override
    public void onSelected(int i, int i2) {
        super.onSelected(i, i2);
        applyStyle(true);
    }

    @Override
    public void onEnter(int i, int i2, float f, boolean z) {
        super.onEnter(i, i2, f, z);
        // Mirror of onLeave: minScale at f=0 rising to 1 at f=1.
        setScaleX(this.minScale + ((1 - this.minScale) * f));
        setScaleY(this.minScale + ((1 - this.minScale) * f));
    }

    public ColorTitleView(Context context) {
        super(context);
        setMaxLines(1);
        setPadding(U.dpToPx(8), 0, U.dpToPx(8), 0);
        setTextSize(16.0f);
        this.minScale = 0.95f;
    }
}
