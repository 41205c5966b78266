package app.core.report.equitylog;

import com.melvozo.picpik.aigpt.cn.R;

import base.sdk.config.AppCoreConfig;

import app.cache.init.AppUtils;

/**
 * The equity session the equity requests sign and send: the app id (shipped setting) and the signed-in user of
 * the host config. Empty while nobody is signed in.
 */
public final class EquitySession {
    public static final EquitySession INSTANCE = new EquitySession();

    private EquitySession() {
    }

    public final String getAppId() {
        return AppUtils.getContext().getString(R.string.vip_equity_app_id);
    }

    public final String getSessionId() {
        return AppCoreConfig.Companion.getInstance().getHostConfig().getUserId();
    }

    public final boolean isEmpty() {
        String sessionId = getSessionId();
        return sessionId == null || sessionId.isEmpty();
    }
}
