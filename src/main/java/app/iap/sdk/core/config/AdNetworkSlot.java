package app.iap.sdk.core.config;

import app.iap.sdk.core.boot.channel.RegistryChannel;

/** Holds the IAP module's WeChat channel. */
public enum AdNetworkSlot {
    INSTANCE;

    private final RegistryChannel channel = new RegistryChannel();

    public RegistryChannel get() {
        return channel;
    }
}
