package app.core.common;

import com.melvozo.picpik.aigpt.cn.R;

import app.cache.init.AppUtils;

/**
 * Host settings of the orders and refund page (RefundH5Activity, mode 0): the address of the plain order page,
 * read from the shipped settings (res/values/vip.xml).
 */
public final class AppSettings {
    public static final Companion Companion = new Companion();
    private static final AppSettings instance = new AppSettings();

    public static final class Companion {
        public final AppSettings getInstance() {
            return instance;
        }
    }

    public final String getPageUrl() {
        return AppUtils.getContext().getString(R.string.vip_refund_page_url);
    }
}
