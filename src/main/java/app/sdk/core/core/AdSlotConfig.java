package app.sdk.core.core;

import com.melvozo.picpik.aigpt.cn.R;

import app.cache.init.AppUtils;

/**
 * The account service's app id, from the setting shipped in res/values/store3.xml.
 */
public final class AdSlotConfig {

    private static final AdSlotConfig INSTANCE = new AdSlotConfig();

    private AdSlotConfig() {
    }

    public static AdSlotConfig getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return AppUtils.getContext().getString(R.string.account_app_id);
    }
}
