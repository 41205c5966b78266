package common.util.core.core.core;

import feature.core.core.internal.ConfigApi;

/** Holds the app's ConfigApi implementation for the service registry. */
public final class ConfigHolder implements ConfigApi {

    private static final ConfigHolder instance = new ConfigHolder();

    public static ConfigHolder getInstance() {
        return instance;
    }
}
