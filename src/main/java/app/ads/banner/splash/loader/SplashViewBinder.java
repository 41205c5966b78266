/*
 * Pairs a splash-layout binding step with a teardown step; neither returns anything.
 */
package app.ads.banner.splash.loader;

import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

/**
 * 开屏页绑定接口：绑定开屏页布局，并在销毁时释放。
 */
public interface SplashViewBinder {
    void bind(RmcSplashUiActivitySplashBinding binding);
    void onDestroy();
}
