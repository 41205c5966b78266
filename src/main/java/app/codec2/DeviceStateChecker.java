package app.codec2;

import android.app.KeyguardManager;
import android.content.Context;

public final class DeviceStateChecker {
    private DeviceStateChecker() {}

    /** True while the screen is unlocked, so an install prompt can show at once. */
    public static boolean isInstalled(Context context) {
        KeyguardManager km = (KeyguardManager) ContextHelper.getService(context, Context.KEYGUARD_SERVICE);
        return km != null && !km.isKeyguardLocked();
    }
}
