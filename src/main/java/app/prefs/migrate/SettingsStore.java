package app.prefs.migrate;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.cache.init.AppUtils;

/**
 * The referrer settings, in the "referrer" preferences that PackagePrefsReader reads: the current
 * referrer, the first referrer and source recorded, the install referrer details with their
 * candidate keys, and the referrer counters.
 */
public final class SettingsStore {
    private static final String FILE = "referrer";
    private static final String KEY_REFERRER = "referrer";
    private static final String KEY_FIRST_REFERRER = "first_referrer";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_INSTALL_REFERRER = "install_referrer";
    private static final String KEY_REFERRER_KEYS = "referrer_keys";

    private SettingsStore() {
    }

    /** The install referrer details (raw referrer string) as the store handed them over. */
    public static class AuthInfoBuilder {
        public String value;
    }

    private static SharedPreferences prefs() {
        return AppUtils.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getStoredReferrer() {
        return prefs().getString(KEY_REFERRER, "");
    }

    public static void saveReferrer(String referrer) {
        prefs().edit().putString(KEY_REFERRER, referrer).apply();
    }

    /** Whether a first referrer was recorded. */
    public static boolean hasValue() {
        return !TextUtils.isEmpty(prefs().getString(KEY_FIRST_REFERRER, null));
    }

    public static void putNonEmpty(String referrer) {
        if (!TextUtils.isEmpty(referrer)) {
            prefs().edit().putString(KEY_FIRST_REFERRER, referrer).apply();
        }
    }

    /** The source of the first referrer is recorded once. */
    public static boolean isSaveEnabled() {
        return TextUtils.isEmpty(prefs().getString(KEY_SOURCE, null));
    }

    public static void saveSource(String source) {
        prefs().edit().putString(KEY_SOURCE, source).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /** The install referrer details, or null when none were handed over. */
    public static AuthInfoBuilder getAuthInfo() {
        String value = prefs().getString(KEY_INSTALL_REFERRER, null);
        if (value == null) {
            return null;
        }
        AuthInfoBuilder info = new AuthInfoBuilder();
        info.value = value;
        return info;
    }

    /** The referrer strings the install referrer is matched against (newline-separated), or null. */
    public static String[] getAuthKeys() {
        String keys = prefs().getString(KEY_REFERRER_KEYS, null);
        return TextUtils.isEmpty(keys) ? null : keys.split("\n");
    }
}
