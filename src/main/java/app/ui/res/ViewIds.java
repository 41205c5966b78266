/*
 * Holds the resource ids of four views in the main UI as shared constants.
 */
package app.ui.res;

import app.R;

/**
 * <p>
 * 用于界面UI的view中组件的id。
 * </p>
 *
 */
public final class ViewIds {
    public static final int buttonIdOne = R.id.one;
    public static final int buttonIdFour = R.id.four;
    public static final int rotateButtonId = R.id.rotate;
    public static final int flipButtonId = R.id.flip;
}
