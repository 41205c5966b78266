package ads.splash.adapter;

/**
 * Prepares the splash ad before the ad SDK starts (SdkInitializer runs it once). Nothing in the tree says more
 * about what it prepares, so it only records that it ran.
 */
public final class SplashInteractor {
    public static final SplashInteractor INSTANCE = new SplashInteractor();

    public boolean initialized;

    private SplashInteractor() {
    }

    public void init() {
        initialized = true;
    }
}
