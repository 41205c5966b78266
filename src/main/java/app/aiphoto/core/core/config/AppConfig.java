package app.aiphoto.core.core.config;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

/** Free-use limits of the age change for users without VIP (settings in res/values/photo_tools.xml). */
public final class AppConfig {
    public static final Companion Companion = new Companion();
    private static final AppConfig instance = new AppConfig();

    /** How many ages a free user may process. */
    public int getFreeUseLimit() {
        return U.appContext().getResources().getInteger(R.integer.age_free_use_limit);
    }

    /** How many results a free user may save. */
    public int getFreeSaveLimit() {
        return U.appContext().getResources().getInteger(R.integer.age_free_save_limit);
    }

    public static final class Companion {
        public AppConfig getInstance() {
            return instance;
        }
    }
}
