/*
 * Logging that records nothing. log only throws when the message is null, and flush does no work,
 * so calls to either have no other effect.
 */
package app.iap.bridge;

import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 日志的空实现：仅校验参数，不做记录。
 */
public final class TraceLogger {
    public static final TraceLogger INSTANCE = new TraceLogger();
    static { StringDecoder.decode(new byte[] {}, new byte[] { -104, -109 }); }

    public final void log(String message) {
        Intrinsics.checkNotNull(message, StringDecoder.decode(new byte[] { -97, 14 }, new byte[] { -10, 106 }));
    }

    public final void flush() {
    }
}
