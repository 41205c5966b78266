/*
 * Uses reflection on MSimTelephonyManager to reach the "phone_msim" system service. It reads
 * whether multi-SIM is enabled at construction and, on request, fetches the device IDs of slots 0
 * and 1. Every reflective step swallows its exceptions, so a failure shows up as a null field, -1
 * or a null result.
 */
package telephony.sim;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MSimReflector {

    public final Object service;
    public final Class<?> msimClass;
    // 1 when multi-SIM is enabled, 0 when it is not, -1 when unknown
    public final int simState;

    public MSimReflector(Context context) {
        if ((service = context.getSystemService("phone_msim")) != null) {
            Class<?> msimClass = null;
            try {
                msimClass = Class.forName("android.telephony.MSimTelephonyManager");
            } catch (ClassNotFoundException e) {
            }
            this.msimClass = msimClass;
            int simState = -1;
            try {
                // If msimClass is null, this throws a NullPointerException, which is caught, so
                // simState stays -1.
                simState = (Boolean) msimClass.getMethod("isMultiSimEnabled").invoke(service) ? 1 : 0;
            } catch (Exception e) {
            }
            this.simState = simState;
        } else {
            msimClass = null;
            simState = -1;
        }
    }

    public final boolean isAvailable() {
        return msimClass != null;
    }

    public final List<String> getDeviceIds() {
        // An unknown state of -1 still attempts the lookup; only an explicit 0 skips it.
        if (msimClass != null && simState != 0) {
            try {
                Method getDeviceIdBySlot = msimClass.getMethod("getDeviceId", int.class);
                return Arrays.asList((String) getDeviceIdBySlot.invoke(service, 0), (String) getDeviceIdBySlot.invoke(service, 1));
            } catch (Exception e) {
            }
        }
        return null;
    }

}
