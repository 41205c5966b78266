package ads.splash.adapter;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

/**
 * The ad SDK's app id, from the setting shipped with the app (string gromore_app_id).
 */
public final class GroMoreAppId {
    public static final GroMoreAppId INSTANCE = new GroMoreAppId();

    private GroMoreAppId() {
    }

    public String init() {
        return U.appContext().getString(R.string.gromore_app_id);
    }
}
