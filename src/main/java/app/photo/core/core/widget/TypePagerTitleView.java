/*
 * A pager tab title that grows from 14 to 16 sp when selected and goes back to 14 when deselected,
 * on top of the base class's selection handling.
 */
package app.photo.core.core.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/** Title of an idea category tab; the selected one is larger. */
public class TypePagerTitleView extends SimplePagerTitleView {
    public TypePagerTitleView(Context context) {
        super(context);
        // Starting at the deselected size makes a tab look right before any selection callback
        // arrives.
        setTextSize(14f);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(16f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(14f);
    }
}
