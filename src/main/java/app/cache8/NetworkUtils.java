/*
 * Reports whether the device's active network can reach the internet by checking the capabilities
 * of the active network; on Android versions before M it always returns false.
 */
package app.cache8;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import app.util.codec.codec.codec.StringDecoder;

public class NetworkUtils {
    /**
     * 检查手机是否有网络
     */
    public static boolean isNetworkAvailable(Context context) {
        // Looks up a system service by a decoded name and casts the result to ConnectivityManager.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities networkCapabilities = connectivityManager
                    .getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // The capabilities are null when there is no active network, and the method then
            // reports no network.
            if (networkCapabilities != null) {
                // Either a validated connection or one that only claims internet capability counts
                // as available.
                return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ||
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
