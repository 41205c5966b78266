/*
 * Builds a new map of request headers on each call. It holds the context's package name, the
 * version code, version name and channel from AppUtils, the OS SDK level and the default locale.
 * Callers get their own map and may change it without affecting other calls.
 */
package app.sdk.base;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.cache.init.AppUtils;

/** Headers every HttpManager and NetworkRequest call carries: app, version, channel, device. */
public final class HeaderProvider {
    private HeaderProvider() {}

    public static Map<String, String> getHeaders(Context context) {
        // LinkedHashMap keeps insertion order, so headers are iterated in the order they are put
        // below.
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("X-Package", context.getPackageName());
        headers.put("X-Version-Code", String.valueOf(AppUtils.getVersionCode()));
        headers.put("X-Version-Name", String.valueOf(AppUtils.getVersionName()));
        headers.put("X-Channel", String.valueOf(AppUtils.getChannelName()));
        // For SDK level 34, this gives "android 34".
        headers.put("X-Os", "android " + Build.VERSION.SDK_INT);
        // toLanguageTag gives a BCP 47 tag, such as "en-US" for English in the United States.
        headers.put("Accept-Language", Locale.getDefault().toLanguageTag());
        return headers;
    }
}
