/*
 * Exposes the layout resource id of the first UI layer as a constant.
 */
package app.ui.res;

import app.R;

/**
 * <p>
 * 多个ui的xml
 * </p>
 *
 */
public final class LayoutIds {
    /**
     * 第一个ui层的layout的id。
     */
    public static final int layoutId;
    static {
        layoutId = R.layout.activity_main_image;
    }
}
