package storage;

import android.content.Context;
import android.preference.PreferenceManager;

/** Time stamps of the cache loaders, in the app's default preferences. */
public final class PrefStore {
    private PrefStore() {
    }

    public static void put(Context context, String key, long value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);
    }
}
