/*
 * Stores the app id statically for WxLogin and registers it with the OpenSDK through a temporary
 * IWXAPI.
 */
package app.wxlogin.login;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxRegistrar {

    public static String appId;

    public static void register(Context context, String appId) {
        WxRegistrar.appId = appId;
        WXAPIFactory.createWXAPI(context, null, false).registerApp(appId);
    }
}
