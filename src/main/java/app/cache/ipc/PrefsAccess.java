/*
 * Opens a named SharedPreferences in MODE_MULTI_PROCESS, using the application context when it is
 * available and the given context otherwise.
 */
package app.cache.ipc;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsAccess {

    public static final SharedPreferences getPrefs(Context context, String prefName) {
        Context app = context.getApplicationContext();
        context = app != null ? app : context;
        return context.getSharedPreferences(prefName, Context.MODE_MULTI_PROCESS);
    }

}
