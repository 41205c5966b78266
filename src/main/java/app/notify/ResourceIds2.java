package app.notify;

import com.melvozo.picpik.aigpt.cn.R;

/** View ids of the update progress dialog (layout p8_update_dialog). */
public final class ResourceIds2 {
    public static final int iconViewId = R.id.p8_update_icon;
    public static final int subtitleId = R.id.p8_update_subtitle;
    public static final int titleId = R.id.p8_update_title;
    public static final int buttonPanelId = R.id.p8_update_buttons;
    public static final int positiveButtonId = R.id.p8_update_positive;
    public static final int negativeButtonId = R.id.p8_update_negative;
    public static final int progressBarId = R.id.p8_update_progress;
    public static final int percentId = R.id.p8_update_percent;
    public static final int progressPanelId = R.id.p8_update_progress_panel;
}
