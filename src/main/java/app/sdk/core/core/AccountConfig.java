package app.sdk.core.core;

import com.melvozo.picpik.aigpt.cn.R;

import app.cache.init.AppUtils;

/**
 * The account service's app id, from the setting shipped in res/values/store3.xml.
 */
public final class AccountConfig {

    private static final AccountConfig INSTANCE = new AccountConfig();

    private AccountConfig() {
    }

    public static AccountConfig getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return AppUtils.getContext().getString(R.string.account_app_id);
    }
}
