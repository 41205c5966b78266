package app.data.cache.prefs.util;

public final class SystemPropertyClearer {
    // Removes the system property; the result is always an empty string.
    public static String clear(String key) {
        // Any failure, including a null key, is ignored.
        try {
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }

        return "";
    }
}
