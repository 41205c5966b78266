/*
 * Static logging helpers for the WeChat flow. The four level methods (info, warn, debug and error)
 * only check, through Kotlin's Intrinsics, that origin is non-null. They throw
 * NullPointerException when it is null and write nothing otherwise. Each Optional variant forwards
 * to its level method, clearing content when bit 2 of the mask is set. log is the one method here
 * that reaches android.util.Log.
 */
package app.args.bundle;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

public final class WxLog {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{99, 1});
    }

    public static final void info(String origin, String content) {
        Intrinsics.checkNotNull(origin, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Default-argument variant: bit 2 of the mask drops the content.
    public static void infoOptional(String origin, String content, int mask, Object ignored) {
        info(origin, (mask & 2) != 0 ? null : content);
    }

    public static final void warn(String origin, String content) {
        Intrinsics.checkNotNull(origin, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Mask 2 or 3 passes null content to warn; mask 0 or 1 passes content through unchanged.
     */
    public static void warnOptional(String origin, String content, int mask, Object ignored) {
        warn(origin, (mask & 2) != 0 ? null : content);
    }

    public static final void debug(String origin, String content) {
        Intrinsics.checkNotNull(origin, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void debugOptional(String origin, String content, int mask, Object ignored) {
        debug(origin, (mask & 2) != 0 ? null : content);
    }

    public static final void error(String origin, String content) {
        Intrinsics.checkNotNull(origin, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // A log line with an optional throwable, in its default-argument form: bit 2 of the mask drops the throwable.
    public static void log(String content, Throwable throwable, int mask, Object ignored) {
        // The tag is the simple class name, and String.valueOf turns a null content into the text
        // null, so Log.d never gets a null message.
        android.util.Log.d(WxLog.class.getSimpleName(), String.valueOf(content), (mask & 2) != 0 ? null : throwable);
    }

    public static void errorOptional(String origin, String content, int mask, Object ignored) {
        error(origin, (mask & 2) != 0 ? null : content);
    }
}
