/*
 * Draws one tab title for a MagicIndicator common navigator as an inflated layout that holds a
 * single indicator view. The constructor finds that view and caches two tints, while the field
 * initializers convert the two widths from dp. Selecting the tab widens the indicator to 14 dp
 * with one tint, and deselecting narrows it to 10 dp with the other. The scroll-progress callbacks
 * are empty, so the change is applied at once when the selection switches instead of being
 * animated across a page swipe.
 */
package app.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public final class IndicatorView extends LinearLayout implements IPagerTitleView {

    public IndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.vd, this, true);
        // This may be null if the inflated layout has no view with this id; both selection methods
        // check for that case.
        indicator = findViewById(R.id.n9);
        wideTint = ColorStateList.valueOf(context.getColor(R.color.d3));
        narrowTint = ColorStateList.valueOf(context.getColor(R.color.e1));
    }

    public View indicator;
    public final int wideWidth = U.dpToPx(14);
    public final int narrowWidth = U.dpToPx(10);
    public final ColorStateList wideTint;
    public final ColorStateList narrowTint;

    @Override
    public void onDeselected(int start, int end) {
        if (indicator != null) {
            indicator.setBackgroundTintList(narrowTint);
        }

        ViewGroup.LayoutParams layoutParams = indicator != null ? indicator.getLayoutParams() : null;
        if (layoutParams != null) {
            // The existing layout params are changed and set again, so the new width is laid out.
            // The start and end arguments are not used.
            layoutParams.width = narrowWidth;
            indicator.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onSelected(int start, int end) {
        if (indicator != null) {
            indicator.setBackgroundTintList(wideTint);
        }

        ViewGroup.LayoutParams layoutParams = indicator != null ? indicator.getLayoutParams() : null;
        if (layoutParams != null) {
            // Mirrors onDeselected with the wide width, so toggling selection alternates the width
            // between 14 dp and 10 dp.
            layoutParams.width = wideWidth;
            indicator.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onLeave(int start, int end, float progress, boolean isLeft) {
    }

    @Override
    public void onEnter(int start, int end, float progress, boolean isLeft) {
    }
}
