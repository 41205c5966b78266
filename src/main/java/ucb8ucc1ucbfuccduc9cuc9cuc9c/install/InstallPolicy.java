package ucb8ucc1ucbfuccduc9cuc9cuc9c.install;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.image.appinfo.AppUpdateInfo;
import app.jobs.lifecycle.UpdateReceiver;

/** Decides the route of an update: through the app store (or its web page), or by the update's own apk. */
public final class InstallPolicy {
    private InstallPolicy() {
    }

    /** The update is a store update and the store app is there to install it. */
    public static boolean canAutoInstall(Context context, AppUpdateInfo info) {
        return info != null && info.isMarketUrl() && UpdateReceiver.getInstance().getStore().isAvailable(context);
    }

    /** A web page can be opened: the device is online. */
    public static boolean allowsWeb(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
