package data.cache.common.common.store;

import com.common.utils.U;

/**
 * Values the start-up keeps between launches, in their own preferences file. The splash empties it once, on the
 * first agreement after installing.
 */
public final class StartupCache {
    public static final StartupCache INSTANCE = new StartupCache();

    private static final String FILE = "startup_cache";

    private StartupCache() {
    }

    public final void clear() {
        U.appContext().getSharedPreferences(FILE, 0).edit().clear().apply();
    }
}
