package app.ads.banner.splash.loader;

/** Services the ads module hands the app through the service registry. */
public final class AdsServices {

    private AdsServices() {
    }

    /** The ads module's foreground settings (what a return to the foreground does), registered by ForegroundSettingsRegistrant. */
    public interface ForegroundConfig {
    }
}
