package app.iap.sdk.core;

import android.content.Context;

import java.util.function.Supplier;

/**
 * The IAP module's current state. The user's equities kept from the last run are restored once, by the VIP/equity
 * module's start (AppInitializer), which runs before this one; init has nothing left to do.
 */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    public static final Supplier<AppConfig> currentState = () -> INSTANCE;

    public void init(Context context) {
    }
}
