package app.ads.ui.banner.session;

import com.melvozo.picpik.aigpt.cn.R;

import app.cache.init.AppUtils;

/**
 * The equity service the equity sync asks (EquitySyncManager.fetchEquities): its address, read from the shipped
 * settings (res/values/vip.xml).
 */
public final class Session {
    public static final Session INSTANCE = new Session();

    private Session() {
    }

    public final String getSessionId() {
        return AppUtils.getContext().getString(R.string.vip_equity_url);
    }
}
