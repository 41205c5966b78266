package app.core.core.module.core;

import com.melvozo.picpik.aigpt.cn.R;

/** Layout ids of the splash module. */
public final class StyleIds {

    public static final int activitySplash = R.layout.rmc_splash_ui_activity_splash;
}
