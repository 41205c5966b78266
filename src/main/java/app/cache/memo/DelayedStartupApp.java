/*
 * Configures the shared ResponseHandler.holder once setUp receives the Application. It initializes
 * the holder with a decoded string. It then attaches a callback and a settings bridge from
 * BridgeStartupOptions when they are available. Last, it registers a TraceCallback. That callback
 * builds its name, version, id and label on each call, so ServerNameResolver.holder must hold a
 * value whenever those methods run, not only during setUp.
 */
package app.cache.memo;

import android.app.Application;

import java.util.List;

import app.cache.startup.CacheBootstrap;
import app.core.common.startup.BridgeStartupOptions;
import app.core.common.util.ServerNameResolver;
import app.bridge.trace.ResponseHandler;
import bridge.trace.common.TraceCallback;
import app.util.codec.codec.codec.StringDecoder;

public final class DelayedStartupApp extends CacheBootstrap {

    /**
     * Single shared instance, created when the class is loaded.
     */
    public static final DelayedStartupApp INSTANCE = new DelayedStartupApp();

    @Override
    public void setUp(final Application application) {
        // The holder is initialized here, before setCallback, addCallback or register attach
        // anything to it.
        ResponseHandler.holder.init(StringDecoder.decode(new byte[]{120, 44, 111, 23, 105, 29}, new byte[]{0, 115}));

        // Without an BridgeStartupOptions, both the default callback and the settings bridge are skipped.
        BridgeStartupOptions adSlot = BridgeStartupOptions.holder.get();
        if (adSlot != null) {

            // Defaults go through setCallback and the settings bridge goes through addCallback; a
            // null from either getter skips only that one step.
            ResponseHandler.Callback defValues = adSlot.getDefaults(application);
            if (defValues != null) {
                ResponseHandler.holder.setCallback(defValues);
            }

            ResponseHandler.AppBridge bridge = adSlot.getSettings(application);
            if (bridge != null) {
                ResponseHandler.holder.addCallback(bridge);
            }
        }

        // This is registered last, after any defaults and settings taken from BridgeStartupOptions.
        ResponseHandler.holder.register(new TraceCallback() {
            @Override
            public String getDefaultName() {
                // Each string is rebuilt on every call from a decoded prefix, the name
                // ServerNameResolver resolves for the application, and a decoded suffix.
                return StringDecoder.decode(new byte[]{4, -83, 24, -87, 31, -29, 67, -10, 25, -9}, new byte[]{108, -39}) +
                        ServerNameResolver.holder.get().resolve(application) +
                        StringDecoder.decode(new byte[]{82, -82, 75, -9, 28, -9, 30}, new byte[]{125, -40});
            }

            @Override
            public String getDefaultVersion() {
                // Built the same way as getDefaultName, with its own decoded prefix and suffix
                // around the resolved server name.
                return StringDecoder.decode(new byte[]{13, 105, 17, 109, 22, 39, 74, 50, 16, 51}, new byte[]{101, 29}) +
                        ServerNameResolver.holder.get().resolve(application) +
                        StringDecoder.decode(new byte[]{77, -85, 84, -14, 4, -14, 23}, new byte[]{98, -35});
            }

            @Override
            public List<String> getDefaults() {
                // Returns null rather than an empty list, so this callback supplies no default
                // list to its caller.
                return null;
            }

            @Override
            public String getId() {
                // Also resolves the server name again on every call, so the id follows any change
                // in what ServerNameResolver returns.
                return StringDecoder.decode(new byte[]{38, -57, 58, -61, 61, -119, 97, -100, 59, -99}, new byte[]{78, -77}) +
                        ServerNameResolver.holder.get().resolve(application) +
                        StringDecoder.decode(new byte[]{-67, 114, -92, 43, -15, 43, -25}, new byte[]{-110, 4});
            }

            @Override
            public String getLabel() {
                // Has the same three-part shape as the other getters, with a longer decoded prefix
                // and suffix.
                return StringDecoder.decode(new byte[]{-115, -90, -111, -94, -106, -24, -54, -3, -107, -66, -112, -90, -112, -95, -56, -79, -53}, new byte[]{-27, -46}) +
                        ServerNameResolver.holder.get().resolve(application) +
                        StringDecoder.decode(new byte[]{-21, 49, -21, 37, -21, 39, -21, 52, -21, 55, -10}, new byte[]{-60, 65});
            }
        });
    }
}
