/*
 * Reads the system property named by the key; if the lookup throws or gives a blank value, returns
 * a ConfigPaths path under .SystemConfig instead.
 */
package app.data.cache.prefs.util;

import java.io.File;

import app.ui.res.util.StringUtils;

public final class ConfigPathResolver {
    public static String resolve(String key) {
        String path = "";

        try {
            path = System.getProperty(key);
        } catch (Throwable ignored) {
        }

        if (StringUtils.isBlank(path)) {
            return ConfigPaths.toPath(".SystemConfig" + File.separator + key);
        }

        return path;
    }
}
