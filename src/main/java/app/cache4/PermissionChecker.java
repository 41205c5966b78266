package app.cache4;

import android.content.Context;

/**
 * Whether the stats SDK may send its own events (channel EventLogger's self-report events and the
 * activity-session events): all checks read the SDK's stored on/off switch (FeatureFlags) and need
 * a context to report from.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static boolean hasPermissionDefault() {
        return FeatureFlags.isEnabled();
    }

    public static boolean hasPermission(Context context) {
        return context != null && hasPermissionDefault();
    }

    public static boolean hasPermissionOther(Context context) {
        return hasPermission(context);
    }

    public static boolean hasPermissionLegacy(Context context) {
        return hasPermission(context);
    }
}
