/*
 * Reports device environment values: the configured locale string, a network type read from the
 * active connection info, and fixed identifier strings. The identifier getters are instance
 * methods, reached through a shared instance created on first use. The static lookups catch their
 * failures and fall back to an empty string or BaseFragment.NONE.
 */
package app.payment.net;

import android.content.Context;
import android.net.NetworkInfo;

import app.payment.core.net.device.ShellUtils;

public class AdNetworkSlot {
    public static AdNetworkSlot instance;

    public AdNetworkSlot(Context context) {
    }

    public static AdNetworkSlot getInstance(Context context) {
        // The instance is created on the first call and reused afterwards, so the context passed
        // on later calls is ignored.
        if (instance == null) {
            instance = new AdNetworkSlot(context);
        }
        return instance;
    }

    public static String getLocale(Context context) {
        // A null context, or any error while reading the configuration, gives an empty string
        // instead of throwing.
        if (context == null) return "";
        try {
            return context.getResources().getConfiguration().locale.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    public static BaseFragment getNetworkType(Context context) {
        try {
            NetworkInfo activeNetworkInfo = ShellUtils.execute(null, context);
            // type 0 is mobile, type 1 is Wi-Fi
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == 0) {
                // Mobile connections are classified further by subtype; a null info or any other
                // type falls through to NONE.
                return BaseFragment.fromSubtype(activeNetworkInfo.getSubtype());
            }
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == 1) {
                return BaseFragment.WIFI;
            }
            return BaseFragment.NONE;
        } catch (Exception e) {
            return BaseFragment.NONE;
        }
    }

    // Device identifiers are not read; fixed placeholder values are returned.
    public String getImei() {
        return "000000000000000";
    }

    public String getImsi() {
        return "000000000000000";
    }

    public String getMacAddress() {
        return "00:00:00:00:00:00";
    }
}
