/*
 * Thin static wrappers over Android SharedPreferences. Each call opens the named preference file
 * in private mode through getPrefs, then reads or writes one key. Callers pass the file name every
 * time, and no state is kept between calls.
 */
package app.codec.hash;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    // the equity caches: preference file, equity list key, equity state key
    public static String keyMain = "equity";
    public static String keyName = "equity_list";
    public static String codeTwo = "equity_holder";

    public static SharedPreferences.Editor edit(Context context, String isKeep) {
        return getPrefs(context, isKeep).edit();
    }

    public static String getString(String isCode, Context context, String s, String s1) {
        return getPrefs(context, isCode).getString(s, s1);
    }

    public static SharedPreferences getPrefs(Context context, String keepCode) {
        return context.getSharedPreferences(keepCode, context.MODE_PRIVATE);
    }

    public static int getInt(String isNo, Context context, String s, int i) {
        return getPrefs(context, isNo).getInt(s, i);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk asynchronously, so a read
     * right after sees the new value even before the write finishes.
     */
    public static void putString(String isYes, Context context, String s, String md5) {
        edit(context, isYes).putString(s, md5).apply();
    }
}
