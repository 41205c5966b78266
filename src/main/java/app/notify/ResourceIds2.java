/*
 * Gathers the view ids of the update dialog's layout under one name each, so dialog code looks
 * them up here.
 */
package app.notify;

import com.melvozo.picpik.aigpt.cn.R;

/** View ids of the update progress dialog (layout update_dialog). */
public final class ResourceIds2 {
    public static final int iconViewId = R.id.update_icon;
    public static final int subtitleId = R.id.update_subtitle;
    public static final int titleId = R.id.update_title;
    public static final int buttonPanelId = R.id.update_buttons;
    /**
     * This has the same name as ResourceIds.positiveButtonId, but that constant is a string
     * resource, while this one is a view id.
     */
    public static final int positiveButtonId = R.id.update_positive;
    public static final int negativeButtonId = R.id.update_negative;
    public static final int progressBarId = R.id.update_progress;
    public static final int percentId = R.id.update_percent;
    public static final int progressPanelId = R.id.update_progress_panel;
}
