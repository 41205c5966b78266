/*
 * Builds a device description string from the push options, app version, locale and build fields.
 * Each pair is written as a URL-encoded key=value followed by a semicolon, and the whole string is
 * then filtered to printable ASCII. encodeParams does the joining and stripNonAscii the filtering,
 * and both can be called on their own.
 */
package app.push.encoding;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.net.http.LocaleHelper;
import app.cache.init.AppUtils;
import push.sdk.cache.config.PushGlobalConfig;
import app.push.cache.PushOptions;

public class DeviceParams {

    /**
     * 构建device参数
     * @return 默认参数
     */
    public static String getDeviceParams() {
        PushOptions opt =  PushGlobalConfig.getPushOptions();
        final Map<String, String> params = new HashMap<String, String>();
        // required
        // 必须传入
        params.put("app_id", String.valueOf(opt.getPort()));
        params.put("app_version", AppUtils.getVersionName());
        params.put("client_type", String.valueOf(1));
        // 其他参数
        if(LocaleHelper.getLocale() != null) {
            params.put("lang", LocaleHelper.getLocale().toString());//i18n
        }
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("model", Build.MODEL);
        params.put("os", String.valueOf(Build.VERSION.SDK_INT));
        params.put("sdk_version", String.valueOf(228));
    
        // HashMap iteration order is unspecified, so the order of pairs in the result can differ
        // from the order of the put calls.
        final String deviceParam = encodeParams(params, "UTF-8");
        return deviceParam != null ? stripNonAscii(deviceParam) : null;
    }
    /**
     * 将参数拼装
     * @param params 参数
     * @param paramsEncoding utf-8
     * @return 拼装后的参数
     */
    public static String encodeParams(Map<String, String> params, String paramsEncoding) {
        final StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value skips the whole pair, so neither its key nor '=' appears. For
                // example, {a=1, b=null} yields "a=1;".
                if (entry.getValue() == null) {
                    continue;
                }
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                // Every pair, including the last, ends with ';', so {a=1, b=2} gives "a=1;b=2;" in
                // some order.
                encodedParams.append(';');
            }
            return encodedParams.toString();
        } catch (UnsupportedEncodingException uee) {
            // An unsupported charset name is rethrown as an unchecked exception, so callers need
            // not catch UnsupportedEncodingException.
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }
    
    /**
     * 过滤非法字符
     * 
     * @param in
     *          需要检测的字符串
     * @return 检测结果
     */
    public static String stripNonAscii(String in) {
        final StringBuilder v = new StringBuilder();
        for (int i = 0; i < in.length(); i++) {
            final char c = in.charAt(i);
            // Only printable ASCII from 32 to 126 is kept. Tabs, newlines and non-ASCII letters
            // are dropped, so "é1\n" becomes "1".
            if (c >= 32 && c <= 126) {
                v.append(c);
            }
        }
        return v.toString();
    }

}
