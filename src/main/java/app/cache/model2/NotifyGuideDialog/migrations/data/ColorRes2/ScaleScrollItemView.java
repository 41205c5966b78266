/*
 * Scroll item view that scales itself on both axes between 1.0 and minScale (0.75 by default) as
 * the base class reports distance during scroll in and scroll out.
 */
package app.cache.model2.NotifyGuideDialog.migrations.data.ColorRes2;

import android.content.Context;

import ui.gallery.widget.scroll.core.item.base.ScrollItemView;

public final class ScaleScrollItemView extends ScrollItemView {

    public float minScale;

    public final float getMinScale() {
        return this.minScale;
    }

    public final void setMinScale(float f) {
        this.minScale = f;
    }

    public ScaleScrollItemView(Context context) {
        super(context);
        this.minScale = 0.75F;
    }

    @Override
    public void onScrollIn(int position, int centerXRelativeToParent, float currentToCenterDistance, boolean parentIsCenter) {
        super.onScrollIn(position, centerXRelativeToParent, currentToCenterDistance, parentIsCenter);
        // Distance 0 gives full size and 1 gives minScale. With 0.75 and distance 0.4: -0.25 * 0.4
        // + 1 = 0.9.
        this.setScaleX((this.minScale - 1.0F) * currentToCenterDistance + (float) 1);
        this.setScaleY((this.minScale - 1.0F) * currentToCenterDistance + (float) 1);
    }

    @Override
    public void onScrollOut(int position, int centerXRelativeToParent, float currentToCenterDistance, boolean parentIsCenter) {
        super.onScrollOut(position, centerXRelativeToParent, currentToCenterDistance, parentIsCenter);
        // The reverse mapping: distance 0 gives minScale and 1 gives full size. With 0.75 and 0.4:
        // 0.75 + 0.25 * 0.4 = 0.85.
        this.setScaleX(this.minScale + (1.0F - this.minScale) * currentToCenterDistance);
        this.setScaleY(this.minScale + (1.0F - this.minScale) * currentToCenterDistance);
    }
}
