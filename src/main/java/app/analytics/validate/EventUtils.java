/*
 * Decides whether an analytics event may be reported. reportEvent checks, in this order, a mode
 * flag, RuleRegistry, a positive-odd ID rule and a bundle key limit, then hands each key to
 * BundleValidator. ID and key-count failures are logged through EventLogger with reason strings.
 * hasEmptyUrl and checkUrls separately inspect a ChannelProvider's product and adv URLs.
 */
package app.analytics.validate;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

import app.update.registry.RuleRegistry;
import app.prefs.rating.FlagsProvider;
import app.channel.stats.ChannelProvider;
import app.channel.stats.EventLogger;

public class EventUtils {
    static {
        new SparseArray();
    }

    public static String eventIdToString(int i) {
        return String.valueOf(i);
    }

    public static boolean reportStatus(String str, Object obj, Bundle bundle, Bundle bundle2) {
        // Status parameters are validated under the ID string "-1" rather than a real event ID.
        return BundleValidator.validateStatusParam(eventIdToString(-1), str, obj, bundle, bundle2);
    }

    public static boolean reportParam(int i, String str, Object obj, Bundle bundle, boolean isStatus) {
        return BundleValidator.validateEventParam(eventIdToString(i), i, str, obj, bundle, isStatus);
    }

    public static boolean reportEvent(int eventId, Bundle bundle) {
        if (!isAllowedEvent(eventId)) {
            return false;
        }
        if (!RuleRegistry.canProceed(eventId, bundle)) {
            return false;
        }
        // With this check, 4 and -3 are rejected and logged, while 7 passes; events refused by the
        // two earlier checks return false without logging.
        if (eventId <= 0 || eventId % 2 == 0) {
            EventLogger.logStringsEvent(
                            eventIdToString(eventId),
                            "undistributed",
                            "undefined_event",
                            "Event ID must >0 and odd",
                            "event");
            return false;
        }
        // Once the ID passes, an event without parameters is accepted.
        if (bundle == null) {
            return true;
        }
        // The HashSet has no fixed order, so when several parameters are invalid, which one fails
        // first can vary.
        Set<String> keySet = new HashSet<>(bundle.keySet());
        // A bundle with 61 keys is rejected, while one with 60 keys goes on to per-key validation.
        if (keySet.size() > 60) {
            EventLogger.logStringsEvent(
                    eventIdToString(eventId),
                    "undistributed",
                    "count_key",
                    "Greater than 60.",
                    "event");
            return false;
        } else {
            // Computed once for the event and passed to every per-key check.
            boolean isStatus = isStatusEvent(eventId);
            for (String obj : keySet) {
                // Stops at the first parameter that BundleValidator rejects.
                if (!reportParam(eventId, obj, bundle.get(obj), bundle, isStatus)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static boolean hasEmptyUrl(ChannelProvider channelProvider) {
        String str = channelProvider.getProductUrl();
        String str2 = channelProvider.getAdvUrl();
        // TextUtils.isEmpty treats null as empty, so a missing URL also counts as empty.
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        return TextUtils.isEmpty(str2);
    }

    public static boolean isAllowedEvent(int paramInt) {
        // Mode 1 allows only the six listed IDs, and mode 2 blocks every event; mode 0 and any
        // other value allow all events.
        int paramsMode = FlagsProvider.getMode();
        if (paramsMode == 0) {
            return true;
        }
        if (paramsMode == 1) {
            return paramInt == 67301493
                    || paramInt == 84040821
                    || paramInt == 84019829
                    || paramInt == 84072309
                    || paramInt == 67297141
                    || paramInt == 67301749;
        } else if (paramsMode == 2) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean checkUrls(ChannelProvider channelProvider) {
        // If either URL is empty, the result is true. If both are set, the literal "null" on
        // either side (case ignored) or two different URLs give false, and identical URLs throw.
        // For example, "a" and "b" give false, while "a" and "a" throw.
        if (!hasEmptyUrl(channelProvider)) {
            String str = channelProvider.getProductUrl();
            String str2 = channelProvider.getAdvUrl();
            boolean z = false;
            boolean z2 = TextUtils.isEmpty(str) || str.equalsIgnoreCase("null");
            if (TextUtils.isEmpty(str2) || str2.equalsIgnoreCase("null")) {
                z = true;
            }
            if (z2) {
                return false;
            }
            if (z) {
                return false;
            }
            if (str.equals(str2)) {
                throw new IllegalArgumentException("ProductUrl cannot be equal AdvUrl");
            }
        } else {
            return true;
        }
        return false;
    }

    public static boolean isStatusEvent(int paramInt) {
        // Only this ID makes reportParam validate its keys in status mode.
        return paramInt == 84047221;
    }
}
