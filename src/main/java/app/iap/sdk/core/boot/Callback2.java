/*
 * Starts the SDK from an Application context. init first sets up the registry channel with the app
 * id, then sets up the default channel with a key plus a decoded suffix. It then registers the two
 * plugin handlers and initializes the current-state object, and finally sends an active report.
 */
package app.iap.sdk.core.boot;

import android.app.Application;

import app.common.base.PluginRegistry;
import app.iap.sdk.core.AppConfig;
import app.iap.sdk.core.boot.channel.DefaultChannel;
import app.iap.sdk.core.boot.channel.RegistryChannel;
import app.iap.sdk.core.config.AdNetworkSlot;
import app.iap.sdk.core.config.AdSlotConfig;
import app.iap.sdk.core.config.AppKeys;
import app.util.helper.ActiveReporter;
import app.util.codec.codec.codec.StringDecoder;

public final class Callback2 {
    public static final Callback2 INSTANCE = new Callback2();

    public RegistryChannel registry() {
        return AdNetworkSlot.INSTANCE.get();
    }

    public DefaultChannel get() {
        return AdSlotConfig.EXTRA_TYPE.get();
    }

    /**
     * Both channels are initialized before any handler is registered, and the active report is
     * sent only after all other setup has run.
     */
    public void init(Application mContext) {
        registry().init(mContext, AppKeys.INSTANCE.KEYS().getAppId());
        get().init(mContext, AppKeys.INSTANCE.KEYS().init() + StringDecoder.decode(new byte[0], new byte[]{-75, -119}));
        keyMain();
        AppConfig.currentState.get().init(mContext);
        ActiveReporter.getInstance().report();
    }

    /**
     * Registers LoginHandler and ResourceHandler under decoded names. Each handler later receives
     * an activity, JSON params, an IAP callback and a completion callback.
     */
    public final void keyMain() {
        PluginRegistry.instance.get().instance().registerHandler(StringDecoder.decode(new byte[0], new byte[0]), LoginHandler.INSTANCE);
        PluginRegistry.instance.get().instance().registerHandler(StringDecoder.decode(new byte[0], new byte[0]), ResourceHandler.INSTANCE);
    }
}
