/*
 * Registers a BridgeCallback with BridgeRegistry after setUp switches debug config off. The
 * callback's name and version come from BridgeStartupOptions and fall back to the inherited
 * defaults. Its id and label are a decoded prefix followed by the server name from
 * ServerNameResolver. setupIfEnabled is a separate entry point that only starts BridgeRegistry
 * initialization and does not call setUp.
 */
package app.startup;

import android.app.Application;

import app.cache.startup.CacheBootstrap;
import app.core.common.startup.BridgeStartupOptions;
import app.core.common.util.ServerNameResolver;
import bridge.common.init.BridgeCallback;
import app.bridge.BridgeRegistry;
import app.debug.DebugConfig;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class StartupApp extends CacheBootstrap {

    /**
     * Assigned in the static block right after the decode call, so it is set once class loading
     * finishes.
     */
    public static final StartupApp INSTANCE;

    static {
        // the decoded value is not used
        StringDecoder.decode(new byte[]{-55, 57, -25, 41, -25, 20, -26, 52, -4, 52, -23, 49, -31, 39, -19, 47}, new byte[]{-120, 93});
        INSTANCE = new StartupApp();
    }

    @Override
    public void setUp(final Application application) {
        // Debug config is turned off before the callback is registered.
        DebugConfig.setEnabled(false);

        BridgeRegistry.register(new BridgeCallback() {
            @Override
            public String getDefaultName() {
                String extra = null;
                // BridgeStartupOptions may be absent. If it is, or if it resolves null, the inherited
                // default name is returned.
                BridgeStartupOptions fragment = BridgeStartupOptions.holder.get();
                if (fragment != null) {
                    extra = fragment.resolve(application);
                }
                return extra == null ? super.getDefaultName() : extra;
            }

            @Override
            public String getDefaultVersion() {
                // Same fallback pattern as getDefaultName, but it uses getVersion and
                // super.getDefaultVersion().
                String extra = null;
                BridgeStartupOptions fragment = BridgeStartupOptions.holder.get();
                if (fragment != null) {
                    extra = fragment.getVersion(application);
                }
                return extra == null ? super.getDefaultVersion() : extra;
            }

            @Override
            public String getId() {
                // ServerNameResolver.holder must hold a value by the time this runs, because it is read
                // without a null check.
                String name = ServerNameResolver.holder.get().resolve(application);
                // Intrinsics.stringPlus appends the name to the decoded prefix; a null name is
                // appended as the text "null" instead of throwing.
                return Intrinsics.stringPlus(StringDecoder.decode(new byte[]{-76, 104, -88, 108, -81, 38, -13, 51, -82, 50}, new byte[]{-36, 28}), name);
            }

            @Override
            public String getLabel() {
                String name = ServerNameResolver.holder.get().resolve(application);
                // Same as getId with a different decoded prefix; the name is resolved again on
                // each call.
                return Intrinsics.stringPlus(StringDecoder.decode(new byte[]{-10, 21, -22, 17, -19, 91, -79, 78, -21, 79}, new byte[]{-98, 97}), name);
            }
        });
    }

    /**
     * Only isDebug decides whether BridgeRegistry.initialize runs; when it is false the method
     * does nothing.
     */
    public final void setupIfEnabled(Application application, boolean isDebug) {
        if (isDebug) {
            BridgeRegistry.initialize();
        }
    }
}
