// Stand-in for the settings SDK (platform.settings.core), not served by Maven Central: called members only; contacts no server.
package platform.settings.core;

import android.app.Application;

/** The settings SDK's entry: keeps the key and the start options; contacts no server. */
public final class SdkInitializer {
    private static volatile String key;
    private static volatile InitConfig config;

    private SdkInitializer() {
    }

    public static void init(Application application, String appKey, boolean debug, InitConfig initConfig) {
        key = appKey;
        config = initConfig;
    }
}
