package app.codec2;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Name of the running process, and a file-name prefix that keeps each process's files apart.
 */
public final class ProcessUtils {
    private ProcessUtils() {}

    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName();
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            int end = 0;
            while (end < n && buf[end] != 0) end++;
            return new String(buf, 0, end, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** "" in the main process; "push_" in "pkg:push", so per-process files don't clash. */
    public static String getPrefix() {
        String name = getProcessName();
        int colon = name == null ? -1 : name.indexOf(':');
        return colon < 0 ? "" : name.substring(colon + 1) + "_";
    }
}
