/*
 * Splits a query-style string into a map that keeps the order in which keys first appear, decoding
 * each value.
 */
package pay.alipay.helper;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reads the parameters of an order string (key=value pairs joined by '&', values URL-encoded). */
public final class AdNetworkSlot {

    private AdNetworkSlot() {
    }

    public static Map<String, String> decode(String orderInfo) {
        Map<String, String> params = new LinkedHashMap<>();
        // Null or empty input gives an empty map, never null.
        if (orderInfo == null || orderInfo.isEmpty()) {
            return params;
        }
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            // A pair with no '=' or an empty key is dropped, and only the first '=' splits:
            // "a=1&=2&b&c=x=y" gives a→"1", c→"x=y"; a repeated key keeps its first position but
            // takes the last value.
            if (eq > 0) {
                params.put(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }
}
