/*
 * A pager tab title that shrinks and grows as pages scroll, and switches background and bold
 * weight on selection. During a swipe the indicator calls onLeave and onEnter to blend the scale
 * between 1 and minScale. onSelected and onDeselected then apply the final look through
 * setSelectedStyle.
 */
package app.common;

import android.content.Context;
import android.graphics.Typeface;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 选中有放大效果的TabView
 */
public class ScaleTabView extends SimplePagerTitleView {

    /**
     * Keeps the title to a single line, bounds its width, removes horizontal padding and sets text
     * size 16, so the scaling happens inside a box of steady size.
     */
    public ScaleTabView(Context context) {
        super(context);
        setMaxLines(1);
        setMaxWidth(U.dpToPx(200));
        setMinWidth(U.dpToPx(90));
        setPadding(U.dpToPx(0), 0, U.dpToPx(0), 0);
        setTextSize(16);
    }

    /**
     * Scale of a fully unselected tab. It is public and mutable and is read on every onLeave and
     * onEnter call, so a change takes effect on the next scroll frame.
     */
    public float minScale = 0.95f;

    public final float getMinScale() {
        return minScale;
    }

    public final void setMinScale(float minScale) {
        this.minScale = minScale;
    }


    @Override
    public void onDeselected(int currentPosition, int upcomingPosition) {
        super.onDeselected(currentPosition, upcomingPosition);
        setSelectedStyle(false);
    }

    @Override
    public void onSelected(int position, int prevPosition) {
        super.onSelected(position, prevPosition);
        setSelectedStyle(true);
    }

    @Override
    public void onLeave(int position, int prevPosition, float positionOffset, boolean isUserScroll) {
        super.onLeave(position, prevPosition, positionOffset, isUserScroll);
        // Shrinks from 1 toward minScale as the offset grows. With 0.95 and offset 0.5 this gives
        // 1 + (-0.05 × 0.5) = 0.975.
        setScaleX(1 + (minScale - 1) * positionOffset);
        setScaleY(1 + (minScale - 1) * positionOffset);
    }

    @Override
    public void onEnter(int position, int prevPosition, float positionOffset, boolean isUserScroll) {
        super.onEnter(position, prevPosition, positionOffset, isUserScroll);
        // Mirror of onLeave: offset 0 gives minScale and offset 1 gives full size 1.
        setScaleX(minScale + (1 - minScale) * positionOffset);
        setScaleY(minScale + (1 - minScale) * positionOffset);
    }

    /**
     * Changes only the background and typeface. Scale is left to onLeave and onEnter.
     */
    public final void setSelectedStyle(boolean selected) {
        Typeface typeface;
        if (selected) {
            setBackgroundResource(R.drawable.bw);
            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        } else {
            setBackgroundResource(R.color.mf);
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
        setTypeface(typeface);
    }
}
