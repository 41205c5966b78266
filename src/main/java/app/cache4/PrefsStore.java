/*
 * Static wrappers over Prefs. Every read and every write except putBooleanSecondary uses the
 * primary preferences, and each write ends with apply() on the editor that Prefs returns.
 */
package app.cache4;

import app.prefs.Prefs;

/** The settings FeatureFlags keeps: the app's primary preferences, one write to the secondary ones. */
public final class PrefsStore {
    private PrefsStore() {}

    public static int getInt(String key, int defaultValue) {
        return Prefs.getPrimaryPrefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        Prefs.getPrimaryEditor().putInt(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return Prefs.getPrimaryPrefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        Prefs.getPrimaryEditor().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return Prefs.getPrimaryPrefs().getBoolean(key, defaultValue);
    }

    /**
     * This write goes to the secondary preferences, so getBoolean, which reads the primary ones,
     * does not see it.
     */
    public static void putBooleanSecondary(String key, boolean value) {
        Prefs.getSecondaryEditor().putBoolean(key, value).apply();
    }
}
