package settings.storage.base.prefs;

import com.blankj.utilcode.util.Utils;
import com.melvozo.picpik.aigpt.cn.R;

/** App settings shipped as resources: whether web pages open in the system browser instead of the app. */
public final class AppSettings {

    private AppSettings() {
    }

    public static boolean isExternalBrowserEnabled() {
        return Utils.getApp().getResources().getBoolean(R.bool.external_browser);
    }
}
