/*
 * Style ids for the dialogs' themes and window animations.
 */
package app.pageloader;

import com.melvozo.picpik.aigpt.cn.R;

/** Themes and window animations of the app/photo/dialog dialogs. */
public final class Styles {
    /**
     * THEME and dialogTheme hold the same id, as do WINDOW_ANIMATION and animPopup, so either name
     * gives the same style.
     */
    public static final int THEME = R.style.dialog_theme;
    public static final int dialogTheme = R.style.dialog_theme;
    public static final int WINDOW_ANIMATION = R.style.anim_popup;
    public static final int animPopup = R.style.anim_popup;
    public static final int animSlideUp = R.style.anim_slide_up;

    private Styles() {
    }
}
