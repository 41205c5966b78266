package app.ads.banner.splash.loader;

/** The ads module's foreground settings in force; ForegroundSettingsRegistrant registers them when the module starts. */
public final class ForegroundSettings {

    /** The settings in force, or null while none are set (then nothing is registered). */
    public static volatile Holder current;

    private ForegroundSettings() {
    }

    public static final class Holder implements AdsServices.ForegroundConfig {
    }
}
