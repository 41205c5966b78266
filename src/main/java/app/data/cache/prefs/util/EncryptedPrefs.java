/*
 * Stores and reads single string values in a named SharedPreferences file, encrypting on write and
 * decrypting on read with PrefsCipher's key, through PrefsHelper. Both methods lock
 * EncryptedPrefs.class and swallow every failure: get returns null, and put writes nothing.
 */
package app.data.cache.prefs.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.data.cache.prefs.crypto.PrefsCipher;
import app.ui.res.util.StringUtils;

public class EncryptedPrefs {
    public static String get(Context context, String prefsName, String key) {
        synchronized (EncryptedPrefs.class) {
            if (context == null || StringUtils.isBlank(prefsName) || StringUtils.isBlank(key)) return null;

            try {
                String stored = PrefsHelper.getString(context, prefsName, key, "");
                // A missing entry comes back as the "" default, so it yields null without calling
                // the cipher.
                if (!StringUtils.isBlank(stored)) {
                    return PrefsCipher.decrypt(PrefsCipher.getKey(), stored);
                }
            } catch (Throwable ignored) {
                return null;
            }
            return null;
        }
    }

    public static void put(Context context, String prefsName, String key, String value) {
        synchronized (EncryptedPrefs.class) {
            if (StringUtils.isBlank(prefsName) || StringUtils.isBlank(key)) return;
            if (context == null) return;

            try {
                String enc = PrefsCipher.encrypt(PrefsCipher.getKey(), value);

                // A one-entry map is built because PrefsHelper writes only whole maps.
                Map<String, String> map = new HashMap<>();
                map.put(key, enc);

                PrefsHelper.putAll(context, prefsName, map);
            } catch (Throwable ignored) {
            }
        }
    }
}
