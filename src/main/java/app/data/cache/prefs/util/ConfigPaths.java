package app.data.cache.prefs.util;

import android.os.Environment;

import java.io.File;

/** Paths of the shared config files, relative to the external storage root. */
public final class ConfigPaths {
    private ConfigPaths() {}

    public static String toPath(String relativePath) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + relativePath;
    }
}
