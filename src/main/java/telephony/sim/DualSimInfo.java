/*
 * Reads the phone slot count once at construction and uses it to collect one device ID per slot
 * through TelephonyManager. On API 23 and later, both the count and the IDs come from public
 * per-slot methods. On older versions, the count comes from SubscriptionManager and the IDs from a
 * reflective getDeviceId(int) lookup.
 */
package telephony.sim;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class DualSimInfo {

    public final TelephonyManager telephonyManager;
    public final int phoneCount;

    @TargetApi(22)
    public DualSimInfo(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= 23) {
            phoneCount = telephonyManager.getPhoneCount();
        } else {
            // The count stays -1 if the call throws an Error, such as a missing class or method on
            // an older platform; isDualSim is then false.
            int count = -1;
            try {
                count = SubscriptionManager.from(context).getActiveSubscriptionInfoCountMax();
            } catch (Error e) {
            }
            phoneCount = count;
        }
    }

    public final boolean isDualSim() {
        return phoneCount > 1;
    }

    public final List<String> getDeviceIds() {
        if (phoneCount > 1) {
            List<String> deviceIds = new ArrayList<>(phoneCount);
            if (Build.VERSION.SDK_INT >= 23) {
                for (int i = 0; i < phoneCount; i++) {
                    deviceIds.add(telephonyManager.getDeviceId(i));
                }
            } else {
                try {
                    Method getDeviceId = TelephonyManager.class.getMethod("getDeviceId", int.class);
                    for (int i = 0; i < phoneCount; i++) {
                        deviceIds.add((String) getDeviceId.invoke(telephonyManager, i));
                    }
                } catch (Exception e) {
                }
            }
            return deviceIds;
        }
        // Null when there is one slot or fewer, or the count is unknown.
        return null;
    }

}
