/*
 * Builds device identifiers. generateId hashes a random UUID, the current nanoTime and the first
 * collected device id, giving a new value on each call. getOaid and getIdList catch any Throwable
 * from their lookups and fall back instead of failing.
 */
package app.activity.lifecycle;

import java.util.List;
import java.util.UUID;

import org.bun.mittmdid.help.MiitHelper;

import com.common.utils.U;
import app.util.codec.codec.codec.StringDecoder;

import app.util.device.DeviceIdCollector;

public final class DeviceIds {
    public static final String generateId() {
        String base = UUID.randomUUID().toString();

        // getIdList may return null, and string concatenation turns it into the text "null".
        String res = DigestUtil.hash(base + String.valueOf(System.nanoTime()) + getIdList());

        return res;
    }

    public static final String getOaid() {
        String oaid;
        try {
            oaid = MiitHelper.getOAID();
        } catch (Throwable e) {
            oaid = null;
        }
        String res;
        // The OAID is used only when it is non-null, non-empty and differs from one decoded value;
        // otherwise a fixed decoded fallback is returned.
        res = (oaid != null && oaid.length() > 0 && !oaid.equals(StringDecoder.decode(
                new byte[]{},
                new byte[]{19, -88}
        ))) ? oaid : StringDecoder.decode(
                new byte[]{-3, 72},
                new byte[]{-48, 121}
        );

        return res;
    }

    public static final String getIdList() {
        List<String> ids;
        try {
            ids = DeviceIdCollector.collect(U.getContext());
        } catch (Throwable e) {
            ids = null;
        }
        // First collected id, or null when none is available.
        return ids != null ? (ids.isEmpty() ? null : ids.get(0)) : null;
    }
}
