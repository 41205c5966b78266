// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMAdConfig (the ad SDK is not served on Maven Central): the start configuration.
package com.bytedance.msdk.api.v2;

/**
 * Start configuration filled by its builder; build hands back the builder's own instance, so
 * setters called afterwards still change a configuration already built.
 */
public class GMAdConfig {
    public String appId;
    public String appName;
    public boolean debug;
    public boolean openAdnTest;
    public String publisherDid;
    public GMPangleOption pangleOption;
    public GMPrivacyConfig privacyConfig;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        public final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            config.openAdnTest = openAdnTest;
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            config.publisherDid = publisherDid;
            return this;
        }

        public Builder setPangleOption(GMPangleOption option) {
            config.pangleOption = option;
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            config.privacyConfig = privacyConfig;
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}
