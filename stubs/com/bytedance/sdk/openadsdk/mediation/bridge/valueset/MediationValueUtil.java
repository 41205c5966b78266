// Stand-in for the Pangle mediation bridge (com.bytedance.sdk.openadsdk.mediation; the ad SDK is not served on Maven Central): the default answer of a bridge call.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public final class MediationValueUtil {
    private MediationValueUtil() {
    }

    /** The neutral value of the asked type: false, 0 or null. */
    @SuppressWarnings("unchecked")
    public static <T> T checkClassType(Class<T> cls) {
        if (cls == Boolean.class || cls == boolean.class) return (T) Boolean.FALSE;
        if (cls == Integer.class || cls == int.class) return (T) Integer.valueOf(0);
        if (cls == Long.class || cls == long.class) return (T) Long.valueOf(0L);
        if (cls == Double.class || cls == double.class) return (T) Double.valueOf(0.0);
        return null;
    }
}
