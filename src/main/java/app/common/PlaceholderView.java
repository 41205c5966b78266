/*
 * Pager tab view that inflates a fixed layout into itself, centres it, and shows it only while its
 * tab is selected by switching it between visible and invisible. Leave and enter progress are
 * ignored.
 */
package app.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melvozo.picpik.aigpt.cn.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public final class PlaceholderView extends LinearLayout implements IPagerTitleView {
    /**
     * Holds what inflate returns with attachToRoot true, which is this view itself, so selection
     * hides or shows the whole tab.
     */
    public View contentView;

    // Bits 2 and 4 of the mask fall back to no attribute set and no default style.
    public PlaceholderView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker adModel) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public void onLeave(int i, int i2, float f, boolean z) {
    }

    @Override
    public void onEnter(int i, int i2, float f, boolean z) {
    }

    @Override
    public void onDeselected(int i, int i2) {
        View view = this.contentView;
        if (view != null) {
            // Uses INVISIBLE rather than GONE, so the tab keeps its measured size in the
            // indicator.
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSelected(int i, int i2) {
        View view = this.contentView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public PlaceholderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View inflate = LayoutInflater.from(context).inflate(R.layout.w2, this, true);
        this.contentView = inflate;
        setGravity(Gravity.CENTER);
    }
}
