package app.cache.config;

import android.content.Context;

import com.common.utils.U;

/** Text settings the server config hands the app (contact number, ids and the like), kept in the app's preferences. */
public final class AppConfig {

    public static final Companion Companion = new Companion();

    private static final AppConfig INSTANCE = new AppConfig();

    private static final String PREFS = "app_config";

    public String getString(String key, String defValue) {
        return U.appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static final class Companion {
        public AppConfig getInstance() {
            return INSTANCE;
        }
    }
}
