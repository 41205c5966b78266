/*
 * Detects hooking in three ways: a lookup of a class whose name is decoded from ProbeStrings, a
 * scan of this process's memory map for Xposed-named libraries, and an inspection of the stack
 * trace held by the Throwable given to the constructor. The two static probes need no instance.
 * The stack check reads only that Throwable's frames, so its result depends on where the Throwable
 * was created.
 */
package app.env;

import androidx.annotation.UiThread;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.probe.ProbeStrings;
import app.util.codec.codec.codec.StringDecoder;

public final class ThrowableChecker {
    public final Throwable throwable;

    public ThrowableChecker(Throwable throwable) {
        this.throwable = throwable;
    }

    public static boolean hasHookClass() {
        try {
            // Success of the system class loader means the class is present, and the method
            // returns true.
            ClassLoader.getSystemClassLoader().loadClass(StringDecoder.decode(ProbeStrings.encodedClassName));
            return true;
        } catch (Exception exc) {
            // An error other than a missing class also counts as a hit
            if (!(exc instanceof ClassNotFoundException)) {
                return true;
            }
        }
        // Only a ClassNotFoundException gets here.
        return false;
    }

    public static boolean hasXposedMaps() {
        Set s = new HashSet<>();
        // The path uses this process's own pid, and try-with-resources closes the reader.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/maps"))) {
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    // A line counts only if its mapped path ends in .so or .jar and contains
                    // "xpose" in any case, so a line ending "/XposedBridge.jar" qualifies.
                    if ((line.endsWith(".so") || line.endsWith(".jar")) && line.toLowerCase(Locale.ROOT).contains("xpose")) {
                        s.add(line);
                    }
                } else {
                    return !s.isEmpty();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Matches collected before a read error still count.
            return !s.isEmpty();
        }
    }

    /**
     * Returns true unless no frame contains the decoded marker and the last frame is ZygoteInit. A
     * 5-frame stack ending in ZygoteInit with no marker gives false. ZygoteInit at index 3 of 5
     * gives true. A null frame array gives true, and so does an exception before ZygoteInit is
     * seen.
     */
    @UiThread
    public final boolean isStackTraceHooked() {
        int flag = 0;
        boolean hasZygote = false;
        boolean bottomStackIsZygote = false;
        try {
            StackTraceElement[] traceElements = this.throwable.getStackTrace();
            if (traceElements != null) {
                for (int i = 0; i < traceElements.length; i++) {
                    String stackTrace = traceElements[i].toString();
                    String hookKey01 = StringDecoder.decode(ProbeStrings.encodedStackMarker);
                    if (stackTrace.contains(hookKey01)) {
                        flag = 1;
                    }
                    if (stackTrace.contains("com.android.internal.os.ZygoteInit")) {
                        hasZygote = true;
                        // A clean stack ends in ZygoteInit
                        if (traceElements.length - 1 == i) {
                            hasZygote = true;
                            bottomStackIsZygote = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder append = new StringBuilder().append("flag =").append(flag).append("，").append("hasZygote=")
                .append(hasZygote).append(",").append("bottomStackIsZygote=").append(bottomStackIsZygote);
        if (flag != 0 || !hasZygote || !bottomStackIsZygote) {
            return true;
        }
        return false;
    }
}
