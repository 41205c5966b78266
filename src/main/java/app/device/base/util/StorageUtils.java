package app.device.base.util;

import android.content.Context;

import app.crash.handler2.StorageInfo;

/** The device's storage as a crash report line: free and total internal storage. */
public final class StorageUtils {

    public static String getStorageInfo(Context context) {
        return StorageInfo.getAvailableDataSize() + "/" + StorageInfo.getDataTotalSize();
    }

    private StorageUtils() {
    }
}
