package app.data.cache.prefs.util;

import java.io.File;

import app.data.cache.prefs.text.StringChecks;

public final class ConfigPathResolver {
    public static String resolve(String key) {
        String path = "";

        try {
            path = SystemPropertyClearer.clear(key);
        } catch (Throwable ignored) {
        }

        // A blank result falls back to the key under the .SystemConfig folder.
        if (StringChecks.isBlank(path)) {
            return ConfigPaths.toPath(".SystemConfig" + File.separator + key);
        }

        return path;
    }
}
