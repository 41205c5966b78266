/*
 * Looks for signs of hooking in the current process with three checks that isHooked combines with
 * a short-circuit ||. The first asks whether a decoded class name resolves through the system
 * class loader. The second examines the stack trace of the Throwable passed to the constructor, so
 * the frames checked are those captured where that Throwable was created. The third asks whether
 * any line of a per-process file matches decoded suffix and substring patterns.
 */
package app.security.detection;

import androidx.annotation.UiThread;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Locale;
import app.encoding.strings.EncodedStrings;
import app.security.core.guard.paths.IntegrityLog;
import app.util.codec.codec.codec.StringDecoder;

public class HookDetector {
    public final Throwable throwable;

    public HookDetector(Throwable throwable) {
        this.throwable = throwable;
    }

    // A loaded class, or a failure other than ClassNotFoundException, counts as a hit
    public final boolean hasHookClass() {
        try {
            // Errors such as LinkageError are not Exceptions, so this catch does not take them and
            // they propagate to the caller.
            ClassLoader.getSystemClassLoader().loadClass(StringDecoder.decode(EncodedStrings.encodedBytes03));
        } catch (Exception e) {
            return !(e instanceof ClassNotFoundException);
        }
        return true;
    }

    public boolean isHooked() {
        return hasHookClass() || hasHookStackTrace() || hasFridaMaps();
    }

    public boolean hasFridaMaps() {
        HashSet hashSet = new HashSet();
        // The path is built from the current pid placed between two decoded parts.
        // Try-with-resources closes the reader, and an open or read failure leaves the set empty,
        // so the method returns false.
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[0], new byte[0]) + android.os.Process.myPid() + StringDecoder.decode(new byte[0], new byte[]{-37, 57})))) {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    // A line is kept when it ends with either decoded suffix and its Locale.ROOT
                    // lower-cased form contains the decoded substring, so the substring test
                    // ignores case.
                    if ((readLine.endsWith(StringDecoder.decode(new byte[0], new byte[0])) || readLine.endsWith(StringDecoder.decode(new byte[0], new byte[0]))) && readLine.toLowerCase(Locale.ROOT).contains(StringDecoder.decode(new byte[0], new byte[0]))) {
                        hashSet.add(readLine);
                    }
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !hashSet.isEmpty();
    }

    @UiThread
    public final boolean hasHookStackTrace() {
        int hookFrameFlag = 0;
        boolean markerFound = false;
        boolean markerIsLast = false;
        try {
            StackTraceElement[] stackTrace = this.throwable.getStackTrace();
            if (stackTrace != null) {
                for (int index = 0; index < stackTrace.length; index++) {
                    String frame = stackTrace[index].toString();
                    if (frame.contains(StringDecoder.decode(EncodedStrings.encodedBytes04))) {
                        IntegrityLog.log(StringDecoder.decode(new byte[0], new byte[]{-83, 19}));
                        hookFrameFlag = 1;
                    }
                    if (frame.contains(StringDecoder.decode(new byte[0], new byte[0]))) {
                        markerFound = true;
                        // The marker frame is expected to be the bottom of the stack
                        if (stackTrace.length - 1 == index) {
                            markerIsLast = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        IntegrityLog.log(StringDecoder.decode(new byte[0], new byte[]{-30, 46}) + hookFrameFlag + StringDecoder.decode(new byte[0], new byte[]{-90, 24}) + markerFound + StringDecoder.decode(new byte[0], new byte[]{-6, 41}) + markerIsLast);
        // Only a stack with no hook frame and the marker on its last frame gives false. With five
        // frames and the marker at index 4 it returns false, and with the marker at index 2 it
        // returns true. An empty stack or a caught exception leaves markerFound false, so either
        // returns true.
        return hookFrameFlag != 0 || !markerFound || !markerIsLast;
    }
}
