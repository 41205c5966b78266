/*
 * Assembles an ampersand-joined query string from the install and update times, optional extras, a
 * signed segment from RequestSigner, an optional client id and a fixed message-type flag.
 */
package app.net.http;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.cache.init.AppUtils;
import app.codec2.PackageInfoHelper;
import Codec.AppContext.AppCore.codec.RequestSigner;

import sdk.base.config.extras.ExtrasProvider;

public class QueryBuilder {

    public static String build(Context context, String sign) {

        long firstInstallTime = PackageInfoHelper.firstInstallTime(context, context.getPackageName());
        long updateTime = PackageInfoHelper.lastUpdateTime(context, context.getPackageName());

        StringBuilder builder = new StringBuilder();
        builder.append("firstInstallTime=");
        builder.append(firstInstallTime);
        builder.append("&updateTime=");
        builder.append(updateTime);

        // A null or empty Bundle adds nothing; otherwise each key is added as key=value using the
        // value's string form.
        Bundle extras = ExtrasProvider.getInstance().getExtras();
        if (extras != null && extras.size() > 0) {
            for (String key : extras.keySet()) {
                builder.append("&");
                builder.append(key);
                builder.append("=");
                builder.append(extras.get(key));
            }
        }

        // For example, times 1000 and 2000 with extra a=1 and no client id give
        // firstInstallTime=1000&updateTime=2000&a=1&<signed>&preferMsgType=notification.
        builder.append("&");
        builder.append(RequestSigner.getInstance().sign(context, null, AppUtils.getAppKey(), sign));

        if (!TextUtils.isEmpty(AppUtils.getClientId()))
        {
            builder.append("&newClientId=");
            builder.append(AppUtils.getClientId());
        }

        builder.append("&preferMsgType=notification");

        return builder.toString();
    }
}
