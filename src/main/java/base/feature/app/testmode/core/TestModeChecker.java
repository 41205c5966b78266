package base.feature.app.testmode.core;

import android.content.Context;

/** Whether this install runs in test mode: a flag kept in the app's preferences, off unless set. */
public final class TestModeChecker {

    public static final Companion Companion = new Companion();
    private static final TestModeChecker instance = new TestModeChecker();

    static final String PREFS_NAME = "test_mode";
    static final String KEY_ENABLED = "enabled";

    public static final class Companion {
        public final TestModeChecker getInstance() {
            return instance;
        }
    }

    public final boolean isTestMode(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, false);
    }
}
