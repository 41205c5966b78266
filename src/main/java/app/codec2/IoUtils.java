/*
 * Closes a resource quietly: a null argument is ignored and any exception from close is swallowed.
 */
package app.codec2;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {}

    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
