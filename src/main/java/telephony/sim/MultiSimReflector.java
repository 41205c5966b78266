/*
 * Gets up to two MultiSimTelephonyManager instances through the static getDefault(int) for indices
 * 0 and 1. It then reads getDeviceId() from each instance that is present. Any exception other
 * than a slot-range one leaves managerClass null, so getDeviceIds returns null.
 */
package telephony.sim;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MultiSimReflector {

    public final Class<?> managerClass;
    public final Object[] instances = new Object[2];

    public MultiSimReflector() {
        Class<?> managerClass = null;
        try {
            Class<?> found = Class.forName("android.telephony.MultiSimTelephonyManager");
            Method getDefault = found.getMethod("getDefault", int.class);
            getDefault.setAccessible(true);
            for (int i = 0; i < instances.length; i++) {
                try {
                    instances[i] = getDefault.invoke(null, i);
                } catch (InvocationTargetException e) {
                    // An ArrayIndexOutOfBoundsException inside getDefault means there are no more
                    // slots, so the loop stops and later entries stay null. Any other cause is
                    // rethrown, and the class is discarded.
                    if (!(e.getCause() instanceof ArrayIndexOutOfBoundsException)) {
                        throw e;
                    }
                    break;
                }
            }
            // The class is kept only once every instance lookup went through
            managerClass = found;
        } catch (Exception e) {
        }
        this.managerClass = managerClass;
    }

    public final boolean isAvailable() {
        // True only if the class loaded and at least one instance came back non-null.
        return managerClass != null && (instances[0] != null || instances[1] != null);
    }

    public final List<String> getDeviceIds() {
        if (managerClass != null) {
            try {
                Method getDeviceId = managerClass.getMethod("getDeviceId");
                List<String> deviceIds = new ArrayList<>();
                // Null entries are skipped, so the list holds one ID per instance found, in index
                // order.
                for (Object instance : instances) {
                    if (instance != null) {
                        deviceIds.add((String) getDeviceId.invoke(instance));
                    }
                }
                return deviceIds;
            } catch (Exception e) {
            }
        }
        return null;
    }

}
