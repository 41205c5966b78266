package ui.gallery.widget.scroll.core.item.base;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An item of a scrolling gallery. The gallery tells it how far it is from the centre while it
 * scrolls toward the centre (in) or away from it (out); the base does nothing with that, items
 * that react (scale, fade) override the hooks.
 */
public class ScrollItemView extends FrameLayout {

    public ScrollItemView(Context context) {
        super(context);
    }

    public void onScrollIn(int position, int centerXRelativeToParent, float currentToCenterDistance, boolean parentIsCenter) {
    }

    public void onScrollOut(int position, int centerXRelativeToParent, float currentToCenterDistance, boolean parentIsCenter) {
    }
}
