package guard.meta.mediation.core;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

/** The app's details handed to the ad SDK. */
public final class AppInfo {

    private AppInfo() {
    }

    /** The app name the ad SDK shows (the app's label). */
    public static String keyMain() {
        return U.appContext().getString(R.string.app_name);
    }
}
