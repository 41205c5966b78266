package app.core.common.startup;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

import app.bridge.trace.ResponseHandler;

/**
 * Optional startup settings of the bridges: name, version, default values and a settings bridge.
 * The holder is empty until a module puts one in; then the bridges use their own defaults.
 */
public abstract class BridgeStartupOptions {

    public static final AtomicReference<BridgeStartupOptions> holder = new AtomicReference<>();

    public abstract String resolve(Application application);

    public abstract String getVersion(Application application);

    public abstract ResponseHandler.Callback getDefaults(Application application);

    public abstract ResponseHandler.AppBridge getSettings(Application application);
}
