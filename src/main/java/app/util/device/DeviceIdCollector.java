package app.util.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.cache.init.AppUtils;
import app.codec2.DeviceInfo;

/**
 * The device's identifiers, non-empty ones only: Android id first, then the serial.
 */
public final class DeviceIdCollector {
    private DeviceIdCollector() {}

    public static List<String> collectIds(Context context) {
        List<String> ids = new ArrayList<>();
        String androidId = DeviceInfo.getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) ids.add(androidId);
        String serial = DeviceInfo.getDeviceSerial(context);
        if (!TextUtils.isEmpty(serial) && !"unknown".equals(serial)) ids.add(serial);
        return ids;
    }

    public static List<String> collect(Context context) {
        return collectIds(context);
    }

    /** In debug builds, writes the ids to the log so a tester can find this device. */
    public static void maybeShowPrompt(boolean show) {
        if (show) Log.i("DeviceIdCollector", "device ids " + collectIds(AppUtils.getContext()));
    }
}
