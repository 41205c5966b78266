// Stand-in for the MSA OAID helper (org.bun.mittmdid, not served): no device-id service runs here, so the
// OAID is empty (unavailable), as on a device without one.
package org.bun.mittmdid.help;

public final class MiitHelper {

    private MiitHelper() {
    }

    public static String getOAID() {
        return "";
    }
}
