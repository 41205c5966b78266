package app.codec2;

import com.common.utils.U;

/** The device's Android id, read once. */
public final class CachedKey {
    private static String key;

    private CachedKey() {}

    public static synchronized String getKey() {
        if (key == null) key = DeviceInfo.getAndroidId(U.appContext());
        return key;
    }
}
