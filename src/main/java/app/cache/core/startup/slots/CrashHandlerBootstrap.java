/*
 * Installs crash monitoring during app startup. setUp wraps the application in an InstanceFactory
 * slot and adds to it each CrashHandler that the startup config lists for that application. It
 * then passes the slot to CrashMonitor.init. A single shared instance is created in the static
 * initializer.
 */
package app.cache.core.startup.slots;

import android.app.Application;

import app.cache.startup.CacheBootstrap;
import sdk.core.lifecycle.startup.StartupConfig;

import app.util.codec.codec.codec.StringDecoder;

import sdk.plugin.core.AdNetworkSlot;
import app.monitor.support.CrashHandler;
import app.monitor.support.CrashMonitor;

public final class CrashHandlerBootstrap extends CacheBootstrap {
    public static final CrashHandlerBootstrap keyMain;

    static {
        StringDecoder.decode(new byte[]{-41, 84, -19, 80, -42, 95, -10, 69, -10, 80, -13, 88, -27, 84, -19}, new byte[]{-97, 49});
        // The shared instance is assigned only after the decode call above has run.
        keyMain = new CrashHandlerBootstrap();
    }

    @Override
    public void setUp(Application application) {
        // The slot's key comes from the startup config, or from InstanceFactory's built-in
        // fallback when the config gives none.
        AdNetworkSlot slotList = new InstanceFactory(application);
        StartupConfig actionData = StartupConfig.INSTANCE.get();
        Iterable<CrashHandler> services = actionData == null ? null : actionData.getServices(application);
        // A missing config or a null service list leaves the slot without handlers, and
        // CrashMonitor.init still runs.
        if (services != null) {
            for (CrashHandler pluginActivity : services) {
                // Handlers are added in the order the config's service list yields them.
                slotList.add(pluginActivity);
            }
        }
        CrashMonitor.init(application, slotList);
    }
}
