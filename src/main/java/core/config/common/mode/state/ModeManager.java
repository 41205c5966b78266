package core.config.common.mode.state;

import android.content.Context;

import core.shared.model.AppMode;

/** The app's current mode, kept in preferences; the app runs in full (NORMAL) until the mode is set otherwise. */
public final class ModeManager {
    public static final Companion Companion = new Companion();
    private static final ModeManager INSTANCE = new ModeManager();
    private static final String PREFS = "app_mode";

    public AppMode getMode(Context context) {
        String name = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("mode", AppMode.NORMAL.name());
        try {
            return AppMode.valueOf(name);
        } catch (IllegalArgumentException e) {
            return AppMode.NORMAL;
        }
    }

    public static final class Companion {
        public ModeManager getInstance() {
            return INSTANCE;
        }
    }
}
