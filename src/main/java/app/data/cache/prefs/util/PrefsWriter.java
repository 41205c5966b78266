package app.data.cache.prefs.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.data.cache.prefs.crypto.PrefsCipher;
import app.ui.res.util.StringUtils;

public final class PrefsWriter {
    /**
     * This locks PrefsWriter.class, which is a different lock from EncryptedPrefs's, so writes from the
     * two classes can overlap.
     */
    public static synchronized void put(Context context, String prefsName, String key, String value) {
        if (StringUtils.isBlank(prefsName) || StringUtils.isBlank(key) || context == null) return;

        try {
            String enc = PrefsCipher.encrypt(PrefsCipher.getKey(), value);

            Map<String, String> map = new HashMap<>();
            map.put(key, enc);

            PrefsHelper.putAll(context, prefsName, map);
        } catch (Throwable ignored) {
        }
    }
}
