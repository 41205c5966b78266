package ads.banner.loader;

import app.ads.banner.splash.loader.LaunchTimeModule;

/** Timing of the launch, for the splash page's report. */
public final class PageCacheHelpers {
    public static final Timer timer = new Timer();

    private PageCacheHelpers() {
    }

    public static final class Timer {
        /** elapsedRealtime recorded when the application's base context was attached. */
        public long elapsed() {
            return LaunchTimeModule.keyMain.getElapsedRealtime();
        }
    }
}
