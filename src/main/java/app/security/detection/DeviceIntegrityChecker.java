/*
 * Decides whether the app's runtime environment looks compromised by running four checks and
 * combining them in isCompromised. Two checks scan text, either a file's lines or the app's files
 * directory path, for any entry of PathResolver.SUSPICIOUS_NAMES. One check inspects the process
 * uid, and one compares the class of an object produced by reflection with an expected name. Each
 * check logs through IntegrityLog.warn when it fires and returns false on any exception, so a
 * failing check counts as not triggered.
 */
package app.security.detection;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import app.security.core.guard.paths.IntegrityLog;
import app.paths.PathResolver;
import app.util.codec.codec.codec.StringDecoder;

public class DeviceIntegrityChecker {
    public final boolean hasReflectionMismatch() {
        try {
            // Loads a class by its decoded name and creates an instance with its no-argument
            // constructor. It then calls a method on it that takes one String and takes the
            // runtime class name of the result. A null result makes getClass throw, and the catch
            // turns that into false.
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[0], new byte[0]));
            String name = cls.getMethod(StringDecoder.decode(new byte[0], new byte[0]), String.class).invoke(cls.newInstance(), StringDecoder.decode(new byte[0], new byte[0])).getClass().getName();
            if (StringDecoder.decode(new byte[0], new byte[]{-124, 107}).equals(name)) {
                return false;
            }
            IntegrityLog.warn(StringDecoder.decode(new byte[0], new byte[0]) + name);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean hasSuspiciousMapping() {
        BufferedReader bufferedReader = null;
        try {
            // Returns true at the first line that contains any suspicious name and false at end of
            // file. The finally block closes the reader on every exit, including those early
            // returns.
            bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode(new byte[0], new byte[]{-108, -7})));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    for (String str : PathResolver.SUSPICIOUS_NAMES) {
                        if (readLine.contains(str)) {
                            IntegrityLog.warn(StringDecoder.decode(new byte[0], new byte[0]) + str);
                            return true;
                        }
                    }
                } else {
                    return false;
                }
            }
        } catch (Exception ignored) {
            return false;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // A non-zero user id means the app runs outside the primary device user
    public final boolean hasAbnormalUid() {
        try {
            // Integer division by 100000 gives the user id: uid 10123 yields 0 and passes, while
            // uid 1010123 yields 10 and is flagged.
            if (android.os.Process.myUid() / 100000 != 0) {
                IntegrityLog.warn(StringDecoder.decode(new byte[0], new byte[0]));
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public final boolean hasSuspiciousDataPath(Context context) {
        try {
            String path = context.getFilesDir().getPath();
            for (String str : PathResolver.SUSPICIOUS_NAMES) {
                if (path.contains(str)) {
                    IntegrityLog.warn(StringDecoder.decode(new byte[0], new byte[0]));
                    return true;
                }
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    public boolean isCompromised(Context context) {
        // The || chain stops at the first true check, so later checks and their warnings are
        // skipped. The combined result is logged either way.
        boolean compromised = hasSuspiciousDataPath(context) || hasAbnormalUid() || hasSuspiciousMapping() || hasReflectionMismatch();
        IntegrityLog.warn(StringDecoder.decode(new byte[0], new byte[0]) + compromised);
        return compromised;
    }
}
