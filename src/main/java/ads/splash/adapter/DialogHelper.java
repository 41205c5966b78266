package ads.splash.adapter;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

/**
 * The ad SDK's app id, from the setting shipped with the app (string gromore_app_id).
 */
public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }

    public String init() {
        return U.appContext().getString(R.string.gromore_app_id);
    }
}
