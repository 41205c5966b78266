package ads.banner.loader;

import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

/** The splash screen's presenter: runs on the screen's binding until the screen is destroyed. */
public interface SplashPresenterContract {
    void bind(RmcSplashUiActivitySplashBinding binding);

    void onDestroy();
}
