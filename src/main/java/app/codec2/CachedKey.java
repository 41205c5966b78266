/*
 * Keeps DeviceInfo's Android id in a static field, guarded by the class lock.
 */
package app.codec2;

import app.cache.init.AppUtils;

/** The device's Android id, read once. */
public final class CachedKey {
    private static String key;

    private CachedKey() {}

    public static synchronized String getKey() {
        // Only null triggers a read, so an empty id from a failed read is kept for the life of the
        // process.
        if (key == null) key = DeviceInfo.getAndroidId(AppUtils.getContext());
        return key;
    }
}
