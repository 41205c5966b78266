package app.iap.sdk.core;

import android.content.Context;

import java.util.function.Supplier;

import app.ads.ui.banner.EquitySyncManager;

/** The IAP module's current state: init restores the user's equities kept from the last run. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    public static final Supplier<AppConfig> currentState = () -> INSTANCE;

    public void init(Context context) {
        EquitySyncManager.INSTANCE.restoreFromCache();
    }
}
