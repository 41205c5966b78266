package ads.splash.adapter;

/**
 * Prepares the ad assets before the ad SDK starts (SdkInitializer runs it once). Nothing in the tree says more
 * about what it prepares, so it only records that it ran.
 */
public final class Asset {
    public static final Asset INSTANCE = new Asset();

    public boolean initialized;

    private Asset() {
    }

    public void init() {
        initialized = true;
    }
}
