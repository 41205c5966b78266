package app.payment.core.net.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Device state the payment module reads. */
public final class ShellUtils {

    /** The active network of the device, or null when there is none or the context is null. */
    public static NetworkInfo execute(Object unused, Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
