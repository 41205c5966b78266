package app.payment.core.net.config;

import com.melvozo.picpik.aigpt.cn.R;

import app.cache.init.AppUtils;

/** The payment module's gateway address: the setting payment_gateway_url. */
public final class MCModuleConfig {
    public static String defaultUrl = AppUtils.getContext().getString(R.string.payment_gateway_url);
}
