/*
 * Finds two SIM slot numbers by reading the static GEMINI_SIM_1 and GEMINI_SIM_2 constants, first
 * from Phone and then from PhoneConstants. It uses these slots to ask a TelephonyManagerEx
 * instance, built with the stored Context, for one device ID per slot. Any failed lookup becomes a
 * -1 slot or a null list.
 */
package telephony.sim;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MtkSimInfo {

    public final Context context;
    public final int slotOne;
    public final int slotTwo;

    public MtkSimInfo(Context context) {
        this.context = context;
        String className = "com.android.internal.telephony.Phone";
        int slotOne = findSimSlot(className, "GEMINI_SIM_1");
        if (slotOne < 0) {
            // Falls back to PhoneConstants when Phone has no slot constant
            className = "com.android.internal.telephony.PhoneConstants";
            slotOne = findSimSlot(className, "GEMINI_SIM_1");
            if (slotOne < 0) {
                // Neither class has the constant, so both slots are -1 and isSlotOneValid returns
                // false.
                slotTwo = -1;
                this.slotOne = -1;
            } else {
                this.slotOne = slotOne;
                // Slot two is always read from the same class that supplied slot one.
                slotTwo = findSimSlot(className, "GEMINI_SIM_2");
            }
        } else {
            this.slotOne = slotOne;
            slotTwo = findSimSlot(className, "GEMINI_SIM_2");
        }
    }

    /**
     * Reads a public static Integer field by reflection; any failure, including a missing class or
     * field, returns -1.
     */
    public static int findSimSlot(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getField(fieldName);
            field.setAccessible(true);
            return (Integer) field.get(null);
        } catch (Exception e) {
        }
        return -1;
    }

    public final List<String> getDeviceIds() {
        try {
            Class<?> clazz = Class.forName("com.mediatek.telephony.TelephonyManagerEx");
            // The class and its Context constructor are looked up at each call; if either is
            // missing, the result is null.
            return invokeDeviceIds(clazz, clazz.getDeclaredConstructor(Context.class).newInstance(context), "getDeviceId");
        } catch (Exception e) {
        }
        return null;
    }

    public final boolean isSlotOneValid() {
        return slotOne >= 0;
    }

    public final List<String> invokeDeviceIds(Class<?> clazz, Object instance, String methodName) {
        try {
            Method getDeviceIdBySlot = clazz.getMethod(methodName, int.class);
            // The list always has two entries, slotOne then slotTwo; an exception on either call
            // returns null instead.
            return Arrays.asList((String) getDeviceIdBySlot.invoke(instance, slotOne), (String) getDeviceIdBySlot.invoke(instance, slotTwo));
        } catch (Exception e) {
        }
        return null;
    }

}
