package support.internal.core.config;

import app.cache.init.AppUtils;

/** Values of the app's configuration by key (RegistryKt reads its revisions here); a key with no value reads as "". */
public final class ConfigStore {

    private ConfigStore() {
    }

    public static String getValue(String key) {
        return AppUtils.getStringOrDefault(key, "");
    }
}
