/*
 * Reads string entries from an asset property source named by codeTwo and turns the binding entry
 * into a network-specific request object. Every getter goes through decrypt.
 * createNetworkRequestInfo checks the binding value for a marker, splits it into two trimmed parts
 * and picks a request type by the first part, returning null for any other shape.
 */
package ads.banner.loader.network.config;

import com.google.common.base.Strings;

import java.util.List;

import kotlin.text.StringsKt;

import network.mediation.adapter.request.BaseRequestInfo;
import network.mediation.adapter.request.GdtRequestInfo;
import network.mediation.adapter.request.KsRequestInfo;
import network.mediation.adapter.request.PangleRequestInfo;
import app.cache.init.AppUtils;
import app.util.codec.codec.codec.StringDecoder;

public final class BaseFragment {
    /**
     * Decoded once at class load; codeTwo is the source for every lookup, the other three are
     * entry names.
     */
    public static final String codeTwo =
            StringDecoder.decode(new byte[] {}, new byte[] { 113, 54 });
    public static final String keyMain = StringDecoder.decode(new byte[] {}, new byte[] { -72, -100 });
    public static final String codeOne = StringDecoder.decode(new byte[] {}, new byte[] { -70, -89 });
    public static final String binding = StringDecoder.decode(new byte[] {}, new byte[] { -26, -124 });
    public static final BaseFragment INSTANCE = new BaseFragment();

    public final String decryptCodeOne() {
        return decrypt(codeOne);
    }

    public final String getKeyMain() {
        return decrypt(keyMain);
    }

    // An empty value is returned as null.
    public final String decrypt(String name) {
        // A missing entry falls back to the null default, so callers cannot tell missing from
        // empty.
        return Strings.emptyToNull(AppUtils.readAssetProperty(codeTwo, name, null));
    }

    // Splits the configured entry into network and id; null when absent or malformed.
    public final BaseRequestInfo createNetworkRequestInfo() {
        String value = decrypt(binding);
        // An empty or absent entry never reaches the split, and a value lacking the marker is
        // rejected outright.
        if (value != null && value.length() != 0
                && StringsKt.contains(value, StringDecoder.decode(new byte[]{-87}, new byte[]{-109, -38}), false)) {
            List<String> parts = StringsKt.split(value, new String[]{StringDecoder.decode(new byte[]{92}, new byte[]{102, 106})}, false, 0);
            // Exactly two parts are required; a value holding the separator twice splits into
            // three and yields null.
            if (parts.size() == 2) {
                String network = StringsKt.trim(parts.get(0)).toString();
                String id = StringsKt.trim(parts.get(1)).toString();
                // A trailing separator leaves an empty id after trimming, which also yields null.
                if (id.length() != 0) {
                    // Hash then equals is how a string switch dispatches; the equals check rejects
                    // other names sharing a hash, and unmatched names end at null.
                    switch (network.hashCode()) {
                        default:
                            break;
                        case 1062516268:
                            if (network.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                                return new PangleRequestInfo(id);
                            }
                            break;
                        case 3305103:
                            if (network.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                                return new KsRequestInfo(id);
                            }
                            break;
                        case 102199:
                            if (network.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                                return new GdtRequestInfo(id);
                            }
                            break;
                    }
                }
            }
        }
        return null;
    }
}
