package app.iap.sdk.core.boot.channel;

import android.content.Context;

import app.wxlogin.login.WxRegistrar;

/** The WeChat channel: init registers the app id with WeChat (WxRegistrar), which sign-in and sharing then use. */
public final class RegistryChannel {

    public void init(Context context, String appId) {
        WxRegistrar.register(context, appId);
    }
}
