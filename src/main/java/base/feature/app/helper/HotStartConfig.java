package base.feature.app.helper;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

/** How long the app must stay in the background before its return shows the splash again (hot start). */
public final class HotStartConfig {

    public static final HotStartConfig INSTANCE = new HotStartConfig();

    public final long getInterval() {
        return U.getContext().getResources().getInteger(R.integer.hot_start_interval_seconds) * 1000L;
    }
}
