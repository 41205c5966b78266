/*
 * Lazily builds one shared holder for the account service host, which is read once from a string
 * resource.
 */
package app.http.cookie;

import android.content.Context;

import com.melvozo.picpik.aigpt.cn.R;

/**
 * The account service's address, from the setting shipped in res/values/store3.xml.
 */
public final class RemoteConfig {

    private static volatile RemoteConfig instance;

    private final String host;

    private RemoteConfig(Context context) {
        host = context.getString(R.string.account_service_host);
    }

    public static RemoteConfig getInstance(Context context) {
        // Double-checked locking: because instance is volatile, other threads see the fully built
        // object.
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding the caller's
                    // activity; later calls ignore their context and return the first host read.
                    instance = new RemoteConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public String getHost() {
        return host;
    }
}
