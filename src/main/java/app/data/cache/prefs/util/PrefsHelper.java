/*
 * Thin wrappers over a private-mode SharedPreferences file: getString reads one value with a
 * default, and putAll writes every map entry through one editor.
 */
package app.data.cache.prefs.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsHelper {
    public static String getString(Context context, String prefsName, String key, String defValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        return prefs.getString(key, defValue);
    }

    public static void putAll(Context context, String prefsName, Map<String, String> map) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        if (editor != null) {
            for (String key : map.keySet()) {
                editor.putString(key, map.get(key));
            }

            // commit writes synchronously, so the entries are persisted together before putAll
            // returns.
            editor.commit();
        }
    }
}
