package core.wifi.service;

import app.cache.config.DefaultAppConfig;
import app.cache.config.SdkInitializer;

/**
 * The settings SDK's manager, as CachePresets reads it: it hands out the app's config that
 * SdkInitializer.init built (null before the app starts the SDK).
 */
public final class AppWifiManager {
    private static final AppWifiManager INSTANCE = new AppWifiManager();

    public static AppWifiManager instance() {
        return INSTANCE;
    }

    public DefaultAppConfig appConfig() {
        return SdkInitializer.getConfig();
    }
}
