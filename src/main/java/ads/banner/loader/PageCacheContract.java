package ads.banner.loader;

import android.os.Bundle;

import ads.core.launch.LaunchMode;
import app.ui.base.styleids.splash.SplashBindingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

/** A page of the splash screen, driven by the screen's lifecycle. */
public interface PageCacheContract {

    void initView(RmcSplashUiActivitySplashBinding binding, Bundle savedInstanceState);

    void onDestroy();

    void onSave(Bundle outState);

    void onStart();

    void onTrim();

    void onFlush();

    void onPause();

    /** Makes the page for a splash screen; the callback gets the launch mode when the splash is done. */
    interface Startup {
        PageCacheContract start(SplashBindingActivity activity, Function1<? super LaunchMode, Unit> callback);
    }

    /** What a page does by default at each lifecycle step: nothing. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onSave(PageCacheContract page, Bundle outState) {
        }

        public static void onStart(PageCacheContract page) {
        }

        public static void onTrim(PageCacheContract page) {
        }

        public static void onFlush(PageCacheContract page) {
        }

        public static void onPause(PageCacheContract page) {
        }
    }
}
