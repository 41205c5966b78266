package base.sdk.config;

import app.ads.ui.banner.AppInitializer;
import app.ads.ui.banner.ConfigProvider;

/**
 * The app's core settings: the host settings the app hands in at start (which also start the VIP/equity module,
 * AppInitializer), and the privacy-agreement start.
 */
public final class AppCoreConfig {

    public static final Companion Companion = new Companion();
    private static final AppCoreConfig instance = new AppCoreConfig();

    private volatile ConfigProvider provider;
    private final PrivacyAgreementManager privacyConfig = new PrivacyAgreementManager();

    public static final class Companion {
        public final void setProvider(ConfigProvider provider) {
            instance.provider = provider;
            AppInitializer.starter.start(provider);
        }

        public final AppCoreConfig getInstance() {
            return instance;
        }
    }

    public final ConfigProvider getHostConfig() {
        if (provider == null) {
            throw new IllegalStateException("AppCoreConfig.setProvider was not called");
        }
        return provider;
    }

    public final PrivacyAgreementManager getPrivacyConfig() {
        return privacyConfig;
    }
}
