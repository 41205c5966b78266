package app.iap.sdk.core.config;

import app.iap.sdk.core.boot.channel.DefaultChannel;

/** Holds the IAP module's default payment channel. */
public enum AdSlotConfig {
    EXTRA_TYPE;

    private final DefaultChannel channel = new DefaultChannel();

    public DefaultChannel get() {
        return channel;
    }
}
