/*
 * Gathers device facts (primary ABI, Android ID, maker and model, root and emulator hints, debug
 * state, battery) and writes strings into a FlatBuffers builder for the report bytes. The string
 * helpers return builder offsets, and 0 stands for a value that was not written. encodeStrings and
 * findPermissions both go through toOffsets, which drops null entries. finish hands back the
 * builder's sized byte array. The battery readers take the sticky battery broadcast through
 * batteryStatus instead of registering a lasting receiver.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;

import com.google.flatbuffers.FlatBufferBuilder;

import java.io.File;
import java.util.List;

/**
 * Device checks and the string helpers the device reports write with.
 */
public final class DeviceChecks {

    /** PowerManager.isDeviceIdleMode exists from API 23. */
    public static final boolean enabled = Build.VERSION.SDK_INT >= 23;

    private DeviceChecks() {
    }

    /** Null writes nothing and gives offset 0. */
    public static int encodeString(FlatBufferBuilder builder, String value) {
        return value == null ? 0 : builder.createString(value);
    }

    /**
     * Writes the string unchanged, exactly as encodeString does.
     */
    public static int encode(FlatBufferBuilder builder, String value) {
        return encodeString(builder, value);
    }

    /**
     * No hashing happens here: the string is written as is, exactly as encodeString does.
     */
    public static int hashOf(FlatBufferBuilder builder, String value) {
        return encodeString(builder, value);
    }

    /** Offsets of the non-null strings, then a vector of them; 0 for an empty array. */
    public static int encodeStrings(FlatBufferBuilder builder, String[] values) {
        int[] offsets = toOffsets(builder, values);
        if (offsets == null) {
            return 0;
        }
        // Each element is one 4-byte offset, aligned to 4.
        builder.startVector(4, offsets.length, 4);
        // FlatBuffers builds back to front, so adding the last offset first keeps the input order.
        // For example, ["a", null, "b"] becomes a vector of two offsets, a then b.
        for (int i = offsets.length - 1; i >= 0; i--) {
            builder.addOffset(offsets[i]);
        }
        return builder.endVector();
    }

    /** Offsets of the permission names; null when there are none. */
    public static int[] findPermissions(FlatBufferBuilder builder, List<String> permissions) {
        // The list must not be null. An empty list, or one holding only nulls, gives null.
        return toOffsets(builder, permissions.toArray(new String[0]));
    }

    /**
     * Gives null instead of an empty array whenever nothing was written, so callers can treat null
     * as "no vector".
     */
    private static int[] toOffsets(FlatBufferBuilder builder, String[] values) {
        if (values == null || values.length == 0) {
            return null;
        }
        int count = 0;
        int[] offsets = new int[values.length];
        for (String value : values) {
            if (value != null) {
                offsets[count++] = builder.createString(value);
            }
        }
        if (count == 0) {
            return null;
        }
        // Trims the array to the strings actually written, so skipped nulls leave no zero offsets
        // behind.
        int[] result = new int[count];
        System.arraycopy(offsets, 0, result, 0, count);
        return result;
    }

    public static byte[] finish(FlatBufferBuilder builder) {
        return builder.sizedByteArray();
    }

    /**
     * FlatBuffers stores booleans as one byte, 1 or 0.
     */
    public static byte toByte(boolean value) {
        return (byte) (value ? 1 : 0);
    }

    /**
     * Returns the same 1-or-0 byte as toByte.
     */
    public static byte toInt(boolean value) {
        return toByte(value);
    }

    public static byte asFlag(boolean value) {
        return toByte(value);
    }

    /** The primary ABI of this device. */
    public static String decodeKey() {
        // SUPPORTED_ABIS is ordered by preference. When it is empty, the older single CPU_ABI
        // field is used.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI;
    }

    public static String getAndroidKey(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceKey(Context context) {
        // Joins maker, model and device with underscores, so M, X and D give "M_X_D". The context
        // is not read.
        return Build.MANUFACTURER + "_" + Build.MODEL + "_" + Build.DEVICE;
    }

    /**
     * The first su or Superuser path found returns true at once. Otherwise a build tagged with
     * test keys counts as rooted.
     */
    public static boolean isRooted(Context context) {
        String[] places = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
        for (String place : places) {
            if (new File(place).exists()) {
                return true;
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean isEmulator(Context context) {
        // Any one of these case-sensitive markers is enough.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static boolean isDebugging(Context context) {
        // True when the app is built debuggable or ADB is on. An unset ADB setting reads as 0.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                || Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    /** Battery level in percent as the last sticky battery broadcast told it; -1 when unknown. */
    public static int getBatteryLevel() {
        // Reads through the application from Utils, not through a passed context.
        Intent battery = batteryStatus(com.blankj.utilcode.util.Utils.getApp());
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Missing extras, or a scale of 0, give -1 and avoid dividing by zero. Level 45 of scale
        // 50 gives 90. Integer division truncates the result.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    public static boolean isCharging(Context context) {
        Intent battery = batteryStatus(context);
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery also counts as charging.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    private static Intent batteryStatus(Context context) {
        try {
            // A null receiver only returns the current sticky intent without registering anything.
            // Any RuntimeException is taken as no reading.
            return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
