/*
 * Wraps the private preferences file "foreground_config", looked up through U.getContext() on each
 * call. Callers supply their own keys and defaults, so the class keeps no state of its own.
 */
package base.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.utils.U;

/** Preferences of the foreground/background switch (times and flags), in the app's shared preferences. */
public final class ForegroundConfig {

    public static final ForegroundConfig INSTANCE = new ForegroundConfig();

    private SharedPreferences prefs() {
        return U.getContext().getSharedPreferences("foreground_config", Context.MODE_PRIVATE);
    }

    public final long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public final void putLong(String key, long value) {
        // apply() writes to disk in the background, but the in-memory map updates at once, so a
        // getLong right after already sees the value.
        prefs().edit().putLong(key, value).apply();
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
}
