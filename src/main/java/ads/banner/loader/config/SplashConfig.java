package ads.banner.loader.config;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

/** Splash settings shipped with the app (integer splash_duration_ms). */
public final class SplashConfig {

    public static final class Companion {
        public static final SplashConfig instance = new SplashConfig();

        public SplashConfig getInstance() {
            return instance;
        }
    }

    public static final Companion Companion = new Companion();

    /** How long the splash progress runs, in milliseconds. */
    public long getSplashDuration() {
        return U.appContext().getResources().getInteger(R.integer.splash_duration_ms);
    }
}
