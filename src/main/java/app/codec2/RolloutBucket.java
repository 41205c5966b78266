package app.codec2;

import android.content.Context;

/**
 * Puts the device in one of 100 fixed buckets by its Android id, for staged features.
 */
public final class RolloutBucket {
    private RolloutBucket() {}

    public static int bucketOf(Context context) {
        return Math.abs(DeviceInfo.getAndroidId(context).hashCode() % 100);
    }

    /** True when the device's bucket is below the given percent. */
    public static boolean isEnabled(Context context, int percent) {
        return bucketOf(context) < percent;
    }

    public static boolean isInBucket(Context context, int percent) {
        return isEnabled(context, percent);
    }
}
