/*
 * Chooses the gateway URL by checking the two sandbox flags in order, so the first sandbox wins if
 * both are set. Only when neither flag is set is MCModuleConfig.defaultUrl returned.
 */
package app.payment.net;

import android.content.Context;
import android.text.TextUtils;

import app.payment.core.core.MCConfig;
import app.payment.core.net.config.MCModuleConfig;

public class BundleKeys {

    public static String getGatewayUrl(Context context) {
        if (MCConfig.isSandbox()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";
        } else if (MCConfig.isDlSandbox()) {
            return "https://mobilegw.dl.alipaydev.com/mgw.htm";
        } else if (context == null) {
            return MCModuleConfig.defaultUrl;
        } else {
            String takeInterceptUrl = MCModuleConfig.defaultUrl;
            // Both branches return defaultUrl, so an empty value is still returned through the
            // last line.
            if (!TextUtils.isEmpty(takeInterceptUrl)) {
                return takeInterceptUrl;
            }
            return MCModuleConfig.defaultUrl;
        }
    }
}
