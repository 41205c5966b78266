/*
 * Wraps Guava's standard Base64 encoding in static helpers that decode a string to bytes and
 * encode bytes to a string, with both sharing one encoding instance.
 */
package app.codec.hash;

import app.util.codec.codec.codec.StringDecoder;
import com.google.common.io.BaseEncoding;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

public class Base64Codec {
    public static final BaseEncoding BASE64 = BaseEncoding.base64();

    public static byte[] decode(String str) {
        // A null argument is rejected before any decoding.
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{-19, -126}));
        return BASE64.decode(str);
    }

    public static String encodeBase64(byte[] bArr) {
        return BASE64.encode(bArr);
    }

    static {
        Charset.defaultCharset();
    }
}
