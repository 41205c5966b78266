package lib.common.util;

import com.melvozo.picpik.aigpt.cn.R;

/** The app's values that push notifications use. */
public final class AppContext {

    /** The small icon of push notifications: the app's icon, as the engage settings name it. */
    public static int getSmallIcon() {
        return R.drawable.ic_launcher;
    }

    private AppContext() {
    }
}
