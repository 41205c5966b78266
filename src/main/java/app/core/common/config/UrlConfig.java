package app.core.common.config;

import com.melvozo.picpik.aigpt.cn.R;

import app.cache.init.AppUtils;

/**
 * The built-in address of the orders and refund page that talks through the JS bridge (RefundH5Activity, modes
 * other than 0), read from the shipped settings (res/values/vip.xml).
 */
public final class UrlConfig {
    public static final UrlConfig INSTANCE = new UrlConfig();

    private UrlConfig() {
    }

    public final String defaultUrl() {
        return AppUtils.getContext().getString(R.string.vip_refund_bridge_url);
    }
}
