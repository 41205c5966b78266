/*
 * A pager tab title that turns fake bold on when selected and off when deselected, each time after
 * the base class's own selection handling.
 */
package app.photo.core.core.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/** Title of a style tab; the selected one is bold. */
public class StylePagerTitleView extends SimplePagerTitleView {
    public StylePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Fake bold thickens the strokes of the current typeface on the paint without loading a
        // bold font.
        getPaint().setFakeBoldText(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(false);
    }
}
