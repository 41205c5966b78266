package ads.splash.adapter;

/**
 * Prepares the SDK build options before the ad SDK starts (SdkInitializer runs it once). Nothing in the tree says more
 * about what it prepares, so it only records that it ran.
 */
public final class AdSdkBuilder {
    public static final AdSdkBuilder INSTANCE = new AdSdkBuilder();

    public boolean initialized;

    private AdSdkBuilder() {
    }

    public void init() {
        initialized = true;
    }
}
