/*
 * Static helpers that read and write named SharedPreferences files in this process. Every method
 * first resolves the file through getPrefs, then either reads one typed value with a default
 * supplied by the caller or opens an editor, makes one change and saves it. Single-value writes,
 * clear and remove save with apply, which updates memory at once and writes to disk in the
 * background. The two bulk writers, putBundle and putAllStrings, save with commit, so they block
 * the calling thread until the file is written.
 */
package app.cache.ipc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class LocalPrefs
{
    /**
     * Drops every key in the named file in one edit.
     */
    public static void clear(final Context context, final String s) {
        final SharedPreferences.Editor edit = getPrefs(context, s).edit();
        edit.clear();
        edit.apply();
    }
    
    public static boolean contains(final Context context, final String s, final String s2) {
        return getPrefs(context, s).contains(s2);
    }
    
    public static Map<String, ?> getAll(final Context context, final String s) {
        return getPrefs(context, s).getAll();
    }
    
    public static boolean getBoolean(final Context context, final String s, final String s2, final boolean b) {
        return getPrefs(context, s).getBoolean(s2, b);
    }
    
    public static float getFloat(final Context context, final String s, final String s2, final float n) {
        return getPrefs(context, s).getFloat(s2, n);
    }
    
    public static int getInt(final Context context, final String s, final String s2, final int n) {
        return getPrefs(context, s).getInt(s2, n);
    }
    
    public static long getLong(final Context context, final String s, final String s2, final long n) {
        return getPrefs(context, s).getLong(s2, n);
    }
    
    /**
     * Prefers the application context, so the result does not depend on which component made the
     * call, and falls back to the given context only when getApplicationContext returns null. Mode
     * 0 is Context.MODE_PRIVATE.
     */
    public static final SharedPreferences getPrefs(final Context context, final String s) {
        final Context applicationContext = context.getApplicationContext();
        return ((applicationContext != null) ? applicationContext : context).getSharedPreferences(s, 0);
    }
    
    public static String getString(final Context context, final String s, final String s2, final String s3) {
        return getPrefs(context, s).getString(s2, s3);
    }
    
    /**
     * The default is null, so callers get null rather than an empty set when the key is absent.
     */
    public static Set<String> getStringSet(final Context context, final String s, final String s2) {
        return getPrefs(context, s).getStringSet(s2, null);
    }
    
    public static void putBoolean(final Context context, final String s, final String s2, final boolean b) {
        final SharedPreferences.Editor edit = getPrefs(context, s).edit();
        edit.putBoolean(s2, b);
        edit.apply();
    }
    
    /**
     * Copies each entry whose value is an Integer, String, Long, Float or Boolean, using the first
     * type that matches. Any other value, including null or a Double, is skipped without error.
     * For example, a bundle {a=1, b=2.5d, c="x"} writes a and c and leaves b out. All copied
     * entries are saved by a single commit.
     */
    public static void putBundle(final Context context, final String s, final Bundle bundle) {
        final SharedPreferences.Editor edit = getPrefs(context, s).edit();
        for (final String s2 : bundle.keySet()) {
            final Object value = bundle.get(s2);
            if (value instanceof Integer) {
                edit.putInt(s2, (int)value);
            }
            else if (value instanceof String) {
                edit.putString(s2, (String)value);
            }
            else if (value instanceof Long) {
                edit.putLong(s2, (long)value);
            }
            else if (value instanceof Float) {
                edit.putFloat(s2, (float)value);
            }
            else {
                // Only values that matched none of the four earlier types reach this point, and
                // any that are not Boolean are skipped.
                if (!(value instanceof Boolean)) {
                    continue;
                }
                edit.putBoolean(s2, (boolean)value);
            }
        }
        // commit writes synchronously on the calling thread, unlike the single-value setters,
        // which use apply.
        edit.commit();
    }
    
    public static void putFloat(final Context context, final String s, final String s2, final float n) {
        final SharedPreferences.Editor edit = getPrefs(context, s).edit();
        edit.putFloat(s2, n);
        edit.apply();
    }
    
    public static void putInt(final Context context, final String s, final String s2, final int n) {
        final SharedPreferences.Editor edit = getPrefs(context, s).edit();
        edit.putInt(s2, n);
        edit.apply();
    }
    
    public static void putLong(final Context context, final String s, final String s2, final long n) {
        final SharedPreferences.Editor edit = getPrefs(context, s).edit();
        edit.putLong(s2, n);
        edit.apply();
    }
    
    public static void putString(final Context context, final String s, final String s2, final String s3) {
        final SharedPreferences.Editor edit = getPrefs(context, s).edit();
        edit.putString(s2, s3);
        edit.apply();
    }
    
    public static void putStringSet(final Context context, final String s, final String s2, final Set<String> set) {
        final SharedPreferences.Editor edit = getPrefs(context, s).edit();
        edit.putStringSet(s2, set);
        edit.apply();
    }

    /**
     * Each key and value is cast to String. A map holding any other type throws ClassCastException
     * before commit runs, so nothing from that map is saved. A null value goes to putString, which
     * SharedPreferences treats as removing that key.
     */
    public static void putAllStrings(final Context context, final String s, final Map map) {
        final SharedPreferences.Editor edit = getPrefs(context, s).edit();
        for (final Object key : map.keySet()) {
            edit.putString((String)key, (String)map.get(key));
        }
        // All entries from the map are written by one synchronous commit.
        edit.commit();
    }
    
    /**
     * Removing a key that is not present leaves the file unchanged.
     */
    public static void remove(final Context context, final String s, final String s2) {
        final SharedPreferences.Editor edit = getPrefs(context, s).edit();
        edit.remove(s2);
        edit.apply();
    }
}
