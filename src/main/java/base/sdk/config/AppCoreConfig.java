package base.sdk.config;

import app.ads.ui.banner.ConfigProvider;

/** The app's core settings: the host settings the app hands in at start, and the privacy-agreement start. */
public final class AppCoreConfig {

    public static final Companion Companion = new Companion();
    private static final AppCoreConfig instance = new AppCoreConfig();

    private volatile ConfigProvider provider;
    private final PrivacyAgreementManager privacyConfig = new PrivacyAgreementManager();

    public static final class Companion {
        public final void setProvider(ConfigProvider provider) {
            instance.provider = provider;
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
