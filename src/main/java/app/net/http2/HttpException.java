/*
 * Defines a checked exception that carries a numeric code and a detail string. Both constructors
 * run a not-null check on the detail before storing it. toString joins the code and the detail
 * between fixed text pieces produced by StringDecoder.
 */
package app.net.http2;

import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class HttpException extends Exception {

    /**
     * Stays 0 when the one-argument constructor is used.
     */
    public int code;
    public String detail;

    public HttpException(String detail) {
        Intrinsics.checkNotNull(detail,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The detail is never passed to Exception, so getMessage() returns null and callers must
        // use getDetail().
        this.detail = detail;
    }

    public HttpException(int code, String detail) {
        // Nothing may run before this(...), so the check happens inside its argument, and the
        // delegated constructor then checks the value a second time.
        this(checkedDetail(detail));
        this.code = code;
    }

    // Validates the argument before delegating to the single-argument constructor.
    private static String checkedDetail(String detail) {
        Intrinsics.checkNotNull(detail,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return detail;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-76, -112}) + code +
                StringDecoder.decode(new byte[]{}, new byte[]{117, 70}) + detail +
                StringDecoder.decode(new byte[]{102, -86}, new byte[]{59, -41});
    }

    public final int getCode() {
        return code;
    }

    public final String getDetail() {
        return detail;
    }

}
