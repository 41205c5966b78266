package app.common.base;

import java.util.function.Supplier;

import app.ads.ui.banner.AppInitializer;
import app.ads.ui.banner.VipGoodsManager;

/**
 * Where the IAP plugin's custom calls are registered: the goods manager of the started VIP module
 * (VipGoodsManager.registerHandler).
 */
public final class PluginRegistry {
    private static final PluginRegistry INSTANCE = new PluginRegistry();
    public static final Supplier<PluginRegistry> instance = () -> INSTANCE;

    public VipGoodsManager instance() {
        return AppInitializer.starter.requireInstance().getManager();
    }
}
