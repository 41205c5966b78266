/*
 * Derives a referrer from stored auth information and auth keys, gated by a stored count.
 * processReferrer checks that count, picks a parameter string with selectParam, URL-decodes it and
 * splits it into name/value pairs with parseParams. It then looks the referrer up under two names,
 * falling back to fixed values. A found referrer is tracked and saved, and a count one below the
 * read value is stored.
 */
package app.referrer;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.HashMap;

import app.cache.init.AppUtils;
import app.prefs.migrate.SettingsStore;
import app.codec2.PackageInfoHelper;
import app.cache.model2.Tracker;
import app.util.codec.codec.codec.StringDecoder;

public class ReferrerParser {

    /**
     * Choice order: with no auth value, the first key or null; otherwise a key equal to the value;
     * then the value if the installer matches a fixed name; then the first key; last, the value
     * unless its lower-case form contains a fixed substring, else null. Example: value "x" with
     * keys ["a","x"] gives "x"; keys ["a"] with another installer gives "a".
     */
    public static String selectParam(SettingsStore.AuthInfoBuilder authInfoBuilder, String[] authKeys) {
        if (authInfoBuilder == null || TextUtils.isEmpty(authInfoBuilder.value)) {
            if (authKeys == null || authKeys.length < 1) {
                return null;
            } else {
                return authKeys[0];
            }
        }
        if (authKeys != null && authKeys.length > 0) {
            for (String key : authKeys) {
                if (key.equals(authInfoBuilder.value)) {
                    return key;
                }
            }
        }
        String installer = PackageInfoHelper.getInstaller(AppUtils.getContext());
        // Calling equals on the constant keeps a null installer from throwing.
        if (StringDecoder.decode(new byte[]{}, new byte[]{22, 13}).equals(installer)) {
            return authInfoBuilder.value;
        }
        if (authKeys != null && authKeys.length > 0) {
            return authKeys[0];
        }

        if (!authInfoBuilder.value.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return authInfoBuilder.value;
        }
        return null;
    }

    public static void processReferrer() {
        long oldTimeLeft = SettingsStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // A count of zero or below stops here, so parsing runs only while the count is positive.
        if (oldTimeLeft <= 0) {
            return;
        }
        SettingsStore.getAuthInfo();
        SettingsStore.getAuthKeys();
        String param = selectParam(SettingsStore.getAuthInfo(), SettingsStore.getAuthKeys());
        String referrer = "";
        if (param != null) {
            // A decoding failure leaves param unchanged instead of aborting.
            try {
                param = URLDecoder.decode(param, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                // do nothing
            }
            HashMap<String, String> params = parseParams(param);
            if (!params.isEmpty()) {
                referrer = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(referrer)) {
                    referrer = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (TextUtils.isEmpty(referrer)) {
                        // Neither name gave a value, so a fixed referrer is chosen by whether the
                        // raw string contains a marker.
                        if (param.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            referrer = StringDecoder.decode(new byte[]{}, new byte[]{-95, -75});
                        } else {
                            referrer = StringDecoder.decode(new byte[]{}, new byte[]{19, 60});
                        }
                    }
                }
            }
        }
        // TextUtils.isEmpty also covers a null from a missing map entry; the count below is stored
        // either way.
        if (!TextUtils.isEmpty(referrer)) {
            Tracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getChannel(), referrer, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, null);
            SettingsStore.saveReferrer(referrer);
        }
        long timeLeft = SettingsStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) - 1;
        SettingsStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{-54, 87}), timeLeft);
    }

    /**
     * Splits into parts, then each part into name and value; only parts giving exactly two pieces
     * are kept, so a part with no value or an extra separator is dropped, and a later duplicate
     * name overwrites an earlier one.
     */
    public static HashMap<String, String> parseParams(String param) {
        HashMap<String, String> paramMap = new HashMap<>();
        String[] params = param.split(StringDecoder.decode(new byte[]{-33}, new byte[]{-7, 39}));
        for (String paramsPart : params) {
            String[] propNameAndValue = paramsPart.split(StringDecoder.decode(new byte[]{96}, new byte[]{}));
            if (propNameAndValue.length == 2) {
                paramMap.put(propNameAndValue[0], propNameAndValue[1]);
            }
        }
        return paramMap;
    }
}
