package ads.splash.adapter;

/**
 * Prepares the ad slot settings before the ad SDK starts (SdkInitializer runs it once). Nothing in the tree says more
 * about what it prepares, so it only records that it ran.
 */
public final class AdSlotConfig {
    public static final AdSlotConfig INSTANCE = new AdSlotConfig();

    public boolean initialized;

    private AdSlotConfig() {
    }

    public void init() {
        initialized = true;
    }
}
