package base.feature.app.host;

import base.common.prefs.ForegroundConfig;

/** Records when the app was last seen switching between foreground and background. */
public final class AppVisibilityTracker {

    public static final AppVisibilityTracker INSTANCE = new AppVisibilityTracker();

    public static final String KEY_LAST_SWITCH = "last_switch_time";

    public final void update() {
        ForegroundConfig.INSTANCE.putLong(KEY_LAST_SWITCH, System.currentTimeMillis());
    }
}
