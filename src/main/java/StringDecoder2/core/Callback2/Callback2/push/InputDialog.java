package StringDecoder2.core.Callback2.Callback2.push;

import android.content.Context;

import app.data.store.PreferenceStore;

/** The user's push switch (settings page): on unless the user turned it off. */
public final class InputDialog {
    private static final String KEY_PUSH_ENABLED = "push_enabled";

    private InputDialog() {
    }

    public static boolean isPushEnabled(Context context) {
        return PreferenceStore.INSTANCE.getBoolean(KEY_PUSH_ENABLED, true);
    }

    public static void setPushEnabled(boolean enabled) {
        PreferenceStore.INSTANCE.putBoolean(KEY_PUSH_ENABLED, enabled);
    }
}
