package app.aiphoto.core.core;

import com.common.utils.U;

import app.ui.resource.activity.VipBuyNavigator;

/** Opens the VIP purchase screen for a feature that needs VIP; the scene names the feature. */
public final class VipRouter {
    public static final VipRouter INSTANCE = new VipRouter();

    public enum Source {
        CHANGE_AGE
    }

    public final void open(Source source, boolean fromDialog) {
        open(source.name(), fromDialog);
    }

    public final void open(String scene, boolean fromDialog) {
        VipBuyNavigator.startVipBuy(U.appContext(), null, scene, null, 0,
                null, null, null, null, null, null, null, null);
    }

    public static void open$default(VipRouter router, Source source, boolean fromDialog, int mask, Object marker) {
        router.open(source, (mask & 2) != 0 ? false : fromDialog);
    }
}
