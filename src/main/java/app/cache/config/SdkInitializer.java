package app.cache.config;

import android.app.Application;

/** The settings SDK's entry: builds the app's config from its class and keeps it; it fetches nothing. */
public final class SdkInitializer {
    private static volatile DefaultAppConfig config;

    private SdkInitializer() {
    }

    public static void init(Application application, Class<? extends DefaultAppConfig> configClass) {
        try {
            config = configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(configClass.getName(), e);
        }
    }

    /** The app's config built by init, or null before it. */
    public static DefaultAppConfig getConfig() {
        return config;
    }
}
