package app.payment.core.net.encoding;

/** Base64 text to bytes (standard alphabet). */
public final class Base64 {

    private Base64() {
    }

    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
