/*
 * Reads device identifiers and hardware facts from Android settings, Build and /proc/cpuinfo. Each
 * method catches its own failures and falls back to a value: an empty string, Build.HARDWARE or
 * Build.UNKNOWN. The methods share no state and can be called in any order.
 */
package app.codec2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;

public final class DeviceInfo {
    private DeviceInfo() {}

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Null becomes "", so callers such as RolloutBucket can call hashCode on the result
            // without a null check.
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** OAID (the MSA advertising id) exists from Android 10 on. */
    public static boolean isOaidSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** The "Hardware" line of /proc/cpuinfo, else Build.HARDWARE. */
    public static String getCpuName() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Only a line that starts with "Hardware" and has a colon ends the scan; a
                // matching line without a colon is passed over and reading goes on.
                if (line.startsWith("Hardware")) {
                    int colon = line.indexOf(':');
                    if (colon >= 0) return line.substring(colon + 1).trim();
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no line matched, the file is missing or reading it threw.
        return Build.HARDWARE;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    @SuppressWarnings("deprecation")
    public static String getDeviceSerial(Context context) {
        try {
            // From API 26 the serial comes from Build.getSerial(), which throws without the needed
            // phone-state access; the catch then gives Build.UNKNOWN.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (Exception e) {
            return Build.UNKNOWN;
        }
    }
}
