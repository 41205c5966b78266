package app.cache.files;

import android.content.Context;

import java.io.File;

/** Folders under the app's cache directory, by name. */
public final class CacheDirs {

    private CacheDirs() {
    }

    /** Path of the cache sub-folder {@code name} (not created here). */
    public static String cacheDir(Context context, String name) {
        return new File(context.getCacheDir(), name).getAbsolutePath();
    }
}
