/*
 * Collects network and device-connection facts for the rest of the app: a cached, escaped user
 * agent, VPN and proxy presence, Wi-Fi identity, selected hardware interfaces, and a small numeric
 * network-type code. Type detection goes from getNetworkType or getIpNetworkType through the
 * connectivity and telephony helpers into mapNetworkType, which may call resolveNetworkSubtype to
 * upgrade an LTE reading to 5G. The static fields cachedUserAgent and interfaces are process-wide
 * caches shared by every caller. When AppUtils is initialized and DaltarixChecker reports checked,
 * several methods return fixed decoded values or the current cached list instead of querying the
 * system.
 */
package app.core.common.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import app.cache.init.AppUtils;
import app.bridge.trace.ResponseHandler;
import app.codec2.ContextHelper;
import androidx.core.content.ContextCompat;
import app.codec2.ReflectionHelper;
import app.daltarix.check.DaltarixChecker;

import app.util.codec.codec.codec.StringDecoder;

public class NetworkUtils {
    /**
     * Replaces every control character (code 31 or below) and every character from 127 up with its
     * code point rendered through a decoded format string, keeping printable ASCII as is; for
     * example "a" followed by U+00E9 keeps "a" and formats 233 for the second character.
     */
    @SuppressLint("DefaultLocale")
    public static String escapeNonAscii(String originalStr) {
        StringBuffer bf = new StringBuffer();
        int originalStrLen = originalStr.length();
        for (int i = 0; i < originalStrLen; ++i) {
            char ch = originalStr.charAt(i);
            if (ch <= 31 || ch >= 127) {
                bf.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) ch));
            } else {
                bf.append(ch);
            }
        }

        return bf.toString();
    }
    public static String escapeUserAgent(String key) {
        return escapeNonAscii(key);
    }
    /**
     * Returns -1, the value of SubscriptionManager.INVALID_SUBSCRIPTION_ID, below Android N, where
     * there is no default data subscription API; callers compare against that constant to choose
     * the default ServiceState path.
     */
    public static int getDataSubscriptionId() {
        int subscriptionId = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
        }
        return subscriptionId;
    }
    /**
     * Returns 20 only when, on API 29 or later with a decoded permission granted, the ServiceState
     * text contains one of two decoded markers; in every other case, including any exception, the
     * caller's key is returned unchanged, so mapNetworkType(13) keeps its LTE result.
     */
    @SuppressLint({"SoonBlockedPrivateApi", "MissingPermission"})
    public static int resolveNetworkSubtype(Context context, int key) {
        if (Build.VERSION.SDK_INT >= 29 && context.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int subscriptionId = getDataSubscriptionId();
                ServiceState state = null;
                if (subscriptionId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                    if (tm != null) {
                        state = tm.getServiceState();
                    }
                } else {
                    // Apps targeting P or lower read the per-subscription state through a declared
                    // method made accessible, while newer targets go through ReflectionHelper and
                    // accept the result only if it is a ServiceState.
                    int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
                    if (targetSdkVersion <= Build.VERSION_CODES.P) {
                        Method declaredMethod = TelephonyManager.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                        declaredMethod.setAccessible(true);
                        state = (ServiceState) declaredMethod.invoke(tm, subscriptionId);
                    } else {
                        Object telephonyObj = ReflectionHelper.invokeMethod(tm, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{int.class}, subscriptionId);
                        if (telephonyObj instanceof ServiceState) {
                            state = (ServiceState) telephonyObj;
                        }
                    }
                    // If the per-subscription lookup yields nothing, the default service state is
                    // used so the marker check still has text to inspect.
                    if (state == null && tm != null) {
                        state = tm.getServiceState();
                    }
                }

                if (state != null) {
                    String tmStr = state.toString();
                    if (isSpecialState(tmStr)) {
                        // 20 is the NR (5G) network type
                        return 20;
                    }
                }

            } catch (Throwable ignored) {
            }
        }

        return key;
    }
    /**
     * Null or empty text is never special; otherwise a match on either decoded substring is
     * enough.
     */
    public static boolean isSpecialState(String tm) {
        return !TextUtils.isEmpty(tm) && (
                tm.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        tm.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
        );
    }

    /**
     * Only IPv4 addresses can match, by prefix against two decoded strings; IPv6 and null
     * addresses give false, and the context argument is not read.
     */
    public static boolean isPrivateIpv4(Context context, InetAddress address) {
        if (address instanceof Inet4Address) {
            String hostAddress = ((Inet4Address) address).getHostAddress();
            return hostAddress.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    hostAddress.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Volatile so the background thread's write through setUserAgent becomes visible to later
     * readers without holding the lock.
     */
    public static volatile String cachedUserAgent = null;
    /**
     * Double-checked locking: the first call stores the escaped value of a decoded system property
     * (or "" when that is empty) and returns it at once, then starts a thread that replaces it
     * with the WebView default user agent, or the system property if that throws; calls made after
     * the thread finishes get the replaced value.
     */
    public static String getUserAgent(Context context) {
        if (cachedUserAgent == null) {
            synchronized (NetworkUtils.class) {
                if (cachedUserAgent == null) {
                    String httpuserAgent =System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cachedUserAgent = escapeNonAscii(TextUtils.isEmpty(httpuserAgent) ? "" : httpuserAgent);
                    new Thread() {
                        @Override
                        public void run() {
                            String userAgent;
                            if (Build.VERSION.SDK_INT >= 17) {
                                try {
                                    userAgent = WebSettings.getDefaultUserAgent(context);
                                } catch (Exception e) {
                                    userAgent = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            } else {
                                userAgent = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            userAgent = escapeUserAgent(userAgent);
                            setUserAgent(userAgent);

                        }
                    }.start();
                }
            }
        }

        return cachedUserAgent;
    }

    /**
     * Overwrites the shared cache and echoes the value, so a caller can install its own user agent
     * or a later background write can replace it.
     */
    public static String setUserAgent(String userAgent) {
        cachedUserAgent = userAgent;
        return userAgent;
    }


    /**
     * One matching network interface as seen during the scan in getInterfaceInfos; up is read once
     * and not refreshed.
     */
    public static class InterfaceInfo {
        public String name;
        public byte[] hardwareAddress;
        public boolean up;
    }
    /**
     * Filled at most once by getInterfaceInfos and then returned to every caller by reference, so
     * callers share one list.
     */
    public static ArrayList<InterfaceInfo> interfaces = new ArrayList<>();


    /**
     * On API 23 and up only the active network is checked for the VPN transport; on 21 and 22 any
     * connected network with that transport counts; below 21 the verdict comes from a prefix match
     * on connectName, or on the active network's type name when connectName is empty and a decoded
     * permission is granted.
     */
    public static boolean checkVpn(Context context, String connectName) {
        boolean isVpn = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) ContextHelper.getService(context, StringDecoder.decode(new byte[]{}, new byte[]{110, -73}));
        if (Build.VERSION.SDK_INT >= 23) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if(activeNetwork != null){
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if(networkCapabilities != null) {
                    isVpn = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                }
            }
        } else if (Build.VERSION.SDK_INT >= 21) {
            Network[] networks = connectivityManager.getAllNetworks();
            if (null != networks) {
                for (Network network : networks) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    if (null != networkInfo && networkInfo.isConnected()) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        if(networkCapabilities != null){
                            isVpn |= networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                        }
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(connectName)) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{20, 54})) == PackageManager.PERMISSION_GRANTED) {
                    NetworkInfo info = cm.getActiveNetworkInfo();
                    if (info != null) {
                        connectName = info.getTypeName();
                    }
                }
            }
            if (!TextUtils.isEmpty(connectName)) {
                isVpn = connectName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return isVpn;
    }


    /**
     * Passes null so that on old platforms the name is taken from the active network.
     */
    public static boolean isVpnActive(Context context) {
        return checkVpn(context, null);
    }
    /**
     * In the gated state a decoded constant is returned, swapped for a second constant when
     * Build.BRAND matches either of two decoded names ignoring case; otherwise the value comes
     * from getUserAgent.
     */
    public static String getVendorOrUserAgent(Context context) {
        String format;

        if (AppUtils.isInitialized() && (DaltarixChecker.isChecked() || AppUtils.getLegacyConfig() == null)) {
            format = StringDecoder.decode(new byte[]{}, new byte[]{25, -105});
            if (StringDecoder.decode(new byte[]{}, new byte[]{-35, -108}).equalsIgnoreCase(Build.BRAND) || StringDecoder.decode(new byte[]{}, new byte[]{84, 100}).equalsIgnoreCase(Build.BRAND)) {
                format = StringDecoder.decode(new byte[]{}, new byte[]{87, 5});
            }
        } else {
            format = getUserAgent(context);
        }

        return format;
    }

    public static ArrayList<InterfaceInfo> getInterfaceInfos() {
        // In the gated state, or when the ResponseHandler value under a decoded key is 0 or less,
        // the current list is returned without scanning, which is empty if no scan has run yet.
        if (AppUtils.isInitialized() && (DaltarixChecker.isChecked()|| AppUtils.getLegacyConfig() == null ||ResponseHandler.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) <= 0)) {
            return interfaces;
        }

        // A non-empty list means a scan already succeeded; an empty scan leaves the list empty, so
        // the next call scans again.
        if (!interfaces.isEmpty()) {
            return interfaces;
        }

        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            // Only interfaces whose lower-cased display name is one of these five decoded names
            // are kept, and only if they report a hardware address.
            Set<String> ifaceNameAndDisplayNames = new HashSet<>(7);
            ifaceNameAndDisplayNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ifaceNameAndDisplayNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ifaceNameAndDisplayNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ifaceNameAndDisplayNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ifaceNameAndDisplayNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

            while (networkInterfaceEnumeration.hasMoreElements()) {
                NetworkInterface ni = networkInterfaceEnumeration.nextElement();
                String displayName = ni.getDisplayName();
                if (TextUtils.isEmpty(displayName)) {
                    continue;
                }
                displayName = displayName.toLowerCase();
                if (!ifaceNameAndDisplayNames.contains(displayName)) {
                    continue;
                }
                byte[] hardwareAddress = ni.getHardwareAddress();

                if (hardwareAddress == null) {
                    continue;
                }

                InterfaceInfo anInterface = new InterfaceInfo();
                anInterface.name = displayName;
                anInterface.hardwareAddress = hardwareAddress;
                anInterface.up = ni.isUp();
                interfaces.add(anInterface);
            }
        } catch (SocketException e) {
            // ignore
        }

        return interfaces;
    }
    /**
     * True when the platform reports a non-empty default proxy host.
     */
    public static boolean hasProxy() {
        return !TextUtils.isEmpty(Proxy.getDefaultHost());
    }

    // Maps a telephony network type to its generation: 2 = 2G, 3 = 3G, 4 = 4G, 5 = 5G, -2 = unknown
    public static byte mapNetworkType(Context context, int networkType) {
        // Type 13 first asks resolveNetworkSubtype; when that does not return 20 there is no
        // return in the case, so execution falls through to case 19 and yields 4. Types not
        // listed, such as 21, end at the final return of -2.
        switch (networkType) {
            case 0:
                return -2;
            case 1:
            case 2:
                return 2;
            case 3:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
                return 3;
            case 4:
            case 11:
            case 16:
                return 2;
            case 13:
                final int subtype = resolveNetworkSubtype(context, 13);
                if (subtype == 20) {
                    return 5;
                }
            case 19:
                return 4;
            case 14:
            case 15:
            case 17:
            case 18:
                return 3;
            case 20:
                return 5;
        }

        return -2;
    }

    /**
     * Returns 0 when there is no connectivity service or no active network, which differs from the
     * -2 that mapNetworkType gives for an unknown subtype.
     */
    public static byte getActiveNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) (context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return mapNetworkType(context, activeNetworkInfo.getSubtype());
            }
        }
        return 0;
    }
    /**
     * Same mapping as getActiveNetworkType but fed from the telephony network type; 0 when the
     * service lookup yields null.
     */
    public static byte getMobileNetworkType(Context context) {
        TelephonyManager tm = (TelephonyManager) ContextHelper.getService(context, StringDecoder.decode(new byte[]{}, new byte[]{32, -43}));
        if (tm != null) {
            return mapNetworkType(context, tm.getNetworkType());
        }

        return 0;
    }
    /**
     * Reads roaming from the telephony service obtained through ContextHelper with no null check
     * on the result.
     */
    public static boolean isRoaming(Context context) {
        return ((TelephonyManager) ContextHelper.getService(context, StringDecoder.decode(new byte[]{}, new byte[]{-6, 64}))).isNetworkRoaming();
    }


    /**
     * Any exception while querying the Wi-Fi network is swallowed and reported as not connected.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextHelper.getService(context, StringDecoder.decode(new byte[]{}, new byte[]{120, -34}));
        NetworkInfo wifiNetworkInfo = null;
        try {
            wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception ignored) {
        }
        if (wifiNetworkInfo != null) {
            return wifiNetworkInfo.isConnected();
        }
        return false;
    }
    /**
     * Connected means only that an active network exists; whether it carries traffic is not
     * checked, and any failure yields false.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) ContextHelper.getService(context, StringDecoder.decode(new byte[]{}, new byte[]{33, -59}));
            connected = manager.getActiveNetworkInfo() != null;
        } catch (Throwable ignored) {
        }
        return connected;
    }
    /**
     * Without the decoded permission, when the manager or connection info is null, or on any
     * exception, a decoded default string is returned; in the gated state a different decoded
     * constant is returned before the Wi-Fi manager is touched.
     */
    public static String getWifiSsidAndBssid(Context context) {
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{57, -79})) == PackageManager.PERMISSION_GRANTED) {
            if (AppUtils.isInitialized() && DaltarixChecker.isChecked()) {
                return StringDecoder.decode(new byte[]{}, new byte[]{-41, -50});
            }

            try {
                WifiManager wifiManager = (WifiManager) ContextHelper.getService(context, StringDecoder.decode(new byte[]{}, new byte[]{-99, -3}));
                if (wifiManager != null) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        // SSID and BSSID are joined with a separator decoded from a non-empty key.
                        return wifiInfo.getSSID() + StringDecoder.decode(new byte[]{64}, new byte[]{31, 106}) + wifiInfo.getBSSID();
                    }
                }
            } catch (Throwable ignored) {
            }
        }

        return StringDecoder.decode(new byte[]{}, new byte[]{95, 28});
    }

    /**
     * On Wi-Fi the code is 8 for an address that matches the private prefixes and 9 otherwise; off
     * Wi-Fi it falls back to the mobile generation code, 2 to 5, -2 or 0.
     */
    public static byte getIpNetworkType(Context context, InetAddress address) {
        if (NetworkUtils.isWifiConnected(context)) {
            boolean privateIpv4 = NetworkUtils.isPrivateIpv4(context, address);
            return privateIpv4 ? (byte) 8 : 9;
        } else {
            return NetworkUtils.getMobileNetworkType(context);
        }
    }

    /**
     * Returns -1 when there is no active network and 9 on Wi-Fi. Otherwise API 28 and below map
     * the telephony type, while newer releases map the active network's subtype; both use
     * mapNetworkType, so a mobile LTE link gives 4.
     */
    public static byte getNetworkType(Context context) {
        byte networkType = -1;
        if (Build.VERSION.SDK_INT <= 28) {
            networkType = (NetworkUtils.isNetworkConnected(context) ?
                    (NetworkUtils.isWifiConnected(context) ?
                            9 : NetworkUtils.getMobileNetworkType(context)) :
                    -1);
        } else {
            if (NetworkUtils.isNetworkConnected(context)) {
                networkType = NetworkUtils.isWifiConnected(context) ?
                        9 : NetworkUtils.getActiveNetworkType(context);
            }
        }
        return networkType;
    }

}
