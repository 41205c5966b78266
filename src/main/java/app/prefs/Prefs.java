/*
 * Builds two SharedPreferences file names from the process prefix given by ProcessUtils plus
 * decoded pieces, and opens those files through CachedPreferences with the context from AppUtils.
 * Every getter and editor method rebuilds its name, so the prefix is read again on each open.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.cache.init.AppUtils;
import app.codec2.ProcessUtils;
import app.prefs.cache.CachedPreferences;

import app.util.codec.codec.codec.StringDecoder;

public class Prefs {
    public static String getPrimaryPrefsName() {
        // The name is the prefix followed by the decode of a one-element array and then of a
        // six-element array.
        return (ProcessUtils.getPrefix() + StringDecoder.decode(new byte[]{-7}, new byte[]{-90, 24}) + StringDecoder.decode(new byte[]{90, 71, 81, 116, 79, 91}, new byte[]{60, 43}));
    }

    public static SharedPreferences getSecondaryPrefs() {
        return CachedPreferences.open(AppUtils.getContext(), getSecondaryPrefsName());
    }

    public static SharedPreferences getPrimaryPrefs() {
        return CachedPreferences.open(AppUtils.getContext(), getPrimaryPrefsName());
    }

    public static SharedPreferences.Editor getPrimaryEditor() {
        // SharedPreferences.edit() hands back a new editor on each call, so changes must be
        // applied or committed on that same editor.
        return CachedPreferences.open(AppUtils.getContext(), getPrimaryPrefsName()).edit();
    }

    public static String getSecondaryPrefsName() {
        // Built like the primary name but from different byte arrays, so the two names differ only
        // in their suffixes.
        return (ProcessUtils.getPrefix() + StringDecoder.decode(new byte[]{42}, new byte[]{117, 61}) + StringDecoder.decode(new byte[]{-87, 40, -94, 55, -68, 27, -68, 52}, new byte[]{-49, 68}));
    }

    public static SharedPreferences.Editor getSecondaryEditor() {
        return CachedPreferences.open(AppUtils.getContext(), getSecondaryPrefsName()).edit();
    }
}
