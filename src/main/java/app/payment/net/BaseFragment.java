/*
 * Lists the kinds of network the payment module reports. fromSubtype maps a TelephonyManager
 * network type to the generation of a mobile connection.
 */
package app.payment.net;

import android.telephony.TelephonyManager;

/** Kind of network the payment module reports (AdNetworkSlot.getNetworkType). */
public enum BaseFragment {
    /**
     * fromSubtype never returns NONE or WIFI; it handles mobile subtypes only.
     */
    NONE,
    WIFI,
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_4G,
    MOBILE_5G,
    /**
     * MOBILE is the fallback for any subtype not listed below.
     */
    MOBILE;

    /** The generation of a mobile connection from its TelephonyManager network type. */
    public static BaseFragment fromSubtype(int subtype) {
        // For example, NETWORK_TYPE_HSPAP gives MOBILE_3G, while NETWORK_TYPE_UNKNOWN matches no
        // case and gives MOBILE.
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return MOBILE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN is grouped with LTE, so it counts as 4G.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return MOBILE_5G;
            default:
                return MOBILE;
        }
    }
}
