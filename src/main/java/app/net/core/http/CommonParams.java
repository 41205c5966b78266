/*
 * Adds the shared request parameters to a caller's JSON object: package name, version code and
 * name, channel, Android id, SDK level, device model and default-locale language tag.
 */
package app.net.core.http;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import app.cache.init.AppUtils;
import app.codec2.DeviceInfo;

/** The parameters every requestJson body carries: app, device and locale. */
public final class CommonParams {
    public static final CommonParams INSTANCE = new CommonParams();

    private CommonParams() {}

    /**
     * Each put replaces any value the object already holds under the same key; the language tag
     * takes a form such as en-US.
     */
    public void fill(JSONObject json) throws JSONException {
        Context context = AppUtils.getContext();
        json.put("pkg", context.getPackageName());
        json.put("vc", AppUtils.getVersionCode());
        json.put("vn", AppUtils.getVersionName());
        json.put("channel", AppUtils.getChannelName());
        json.put("aid", DeviceInfo.getAndroidId(context));
        json.put("os", Build.VERSION.SDK_INT);
        json.put("model", Build.MODEL);
        json.put("lang", Locale.getDefault().toLanguageTag());
    }
}
