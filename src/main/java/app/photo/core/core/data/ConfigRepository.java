/*
 * Reads the SD editor's settings from the preferences on each call. The JSON is parsed with Gson,
 * and anything missing or unreadable falls back to a new, empty SDConfig.
 */
package app.photo.core.core.data;

import com.google.gson.Gson;

import app.data.store.PreferenceStore;
import app.photo.core.core.SDConfig;

/** Holds the SD editor's settings as last stored (JSON in the preferences); empty until some arrive. */
public final class ConfigRepository {
    public static final Companion Companion = new Companion();
    /**
     * The one instance, handed out through Companion.getInstance.
     */
    private static final ConfigRepository instance = new ConfigRepository();
    static final String KEY_SD_CONFIG = "sd_config";

    public SDConfig getSdConfig() {
        String json = PreferenceStore.INSTANCE.getString(KEY_SD_CONFIG, "");
        // A missing key yields the "" default, which skips parsing.
        if (!json.isEmpty()) {
            try {
                // Gson throws a RuntimeException on bad JSON and returns null for the text "null";
                // both cases fall back to the empty config below.
                SDConfig config = new Gson().fromJson(json, SDConfig.class);
                if (config != null) return config;
            } catch (RuntimeException ignored) {
            }
        }
        return new SDConfig();
    }

    public static final class Companion {
        public ConfigRepository getInstance() {
            return instance;
        }
    }
}
