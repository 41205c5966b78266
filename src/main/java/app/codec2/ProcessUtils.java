package app.codec2;

import com.common.utils.U;

/**
 * Name of the running process, and a file-name prefix that keeps each process's files apart.
 */
public final class ProcessUtils {
    private ProcessUtils() {}

    public static String getProcessName() {
        return U.currentProcessName();
    }

    /** "" in the main process; "push_" in "pkg:push", so per-process files don't clash. */
    public static String getPrefix() {
        String name = getProcessName();
        int colon = name == null ? -1 : name.indexOf(':');
        return colon < 0 ? "" : name.substring(colon + 1) + "_";
    }
}
