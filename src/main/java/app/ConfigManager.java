package app;

import java.util.Map;

import app.config.AppUtils;

/**
 * Named property sets of the app's configuration, served by the provider installed in
 * AppUtils.keyMain. Without a provider nothing is registered and every property takes its default.
 */
public final class ConfigManager {

    public interface MessageListener {
        void onMessage(String name);
    }

    public interface MapCallback {
        void onResult(String name, Map<String, String> values);
    }

    private ConfigManager() {
    }

    public static void register(MessageListener listener, String... names) {
        if (AppUtils.keyMain != null) {
            AppUtils.keyMain.register(listener, names);
        }
    }

    public static void registerCallback(MapCallback callback, String... names) {
        if (AppUtils.keyMain != null) {
            AppUtils.keyMain.registerCallback(callback, names);
        }
    }

    public static String getPropertyOrDefault(String name, String key, String defaultValue) {
        if (AppUtils.keyMain != null) {
            return AppUtils.keyMain.getPropertyOrDefault(name, key, defaultValue);
        }
        return defaultValue;
    }
}
