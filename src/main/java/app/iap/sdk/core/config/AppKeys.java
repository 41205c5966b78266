package app.iap.sdk.core.config;

import com.melvozo.picpik.aigpt.cn.R;

import app.cache.init.AppUtils;

/** The IAP module's keys: the WeChat app id and the IAP service address, from the settings in res/values/vip.xml. */
public final class AppKeys {
    public static final AppKeys INSTANCE = new AppKeys();

    public Keys KEYS() {
        return new Keys(AppUtils.getContext().getString(R.string.iap_wechat_app_id),
                AppUtils.getContext().getString(R.string.iap_service_url));
    }

    public static final class Keys {
        public final String appId;
        public final String serviceUrl;

        public Keys(String appId, String serviceUrl) {
            this.appId = appId;
            this.serviceUrl = serviceUrl;
        }

        public String getAppId() {
            return appId;
        }

        /** The IAP service address. */
        public String init() {
            return serviceUrl;
        }
    }
}
