package app.cache.core.startup.slots;

import android.app.Application;

import sdk.core.lifecycle.startup.StartupConfig;
import app.core.common.util.ServerNameResolver;

import app.util.codec.codec.codec.StringDecoder;

import sdk.plugin.core.AdNetworkSlot;

/**
 * Slot whose key is read from the startup config on every getKey call rather than being cached.
 */
public final class InstanceFactory extends AdNetworkSlot {
    private final Application application;

    public InstanceFactory(Application application) {
        this.application = application;
    }

    // Falls back to a built-in value when the startup config supplies none.
    @Override
    public String getKey() {
        StartupConfig actionData = StartupConfig.INSTANCE.get();
        String loadSettings = actionData == null ? null : actionData.getKey(this.application);
        // The fallback is a decoded prefix, then the value ServerNameResolver resolves for this
        // application, then a decoded suffix.
        return loadSettings == null ? StringDecoder.decode(new byte[]{8, -34, 20, -38, 19, -112, 79, -123, 3, -40, 1, -39, 8, -124}, new byte[]{96, -86}) + ServerNameResolver.holder.get().resolve(this.application) + StringDecoder.decode(new byte[]{18, 68, 88, 70, 82, 68, 73, 105, 75, 4, 19, 70, 85, 70}, new byte[]{61, 54}) : loadSettings;
    }
}
