package app.util.codec.codec.codec;

/**
 * The one hidden-string decoder the code calls (under many import names and member names).
 * It decodes nothing: each member returns a stable token made from its argument bytes
 * (equal bytes give equal tokens, different bytes different ones), never the plain text.
 */
public final class StringDecoder {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return token(data, key);
    }

    public static String decode(byte[] data) {
        return hex(data);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return token(data, key);
    }

    public static String xorWithKey(byte[] data, byte[] key) {
        return token(data, key);
    }

    public static String key(byte[] data, byte[] key) {
        return token(data, key);
    }

    public static String first(byte[] data, byte[] key) {
        return token(data, key);
    }

    public static String code(byte[] data, byte[] key) {
        return token(data, key);
    }

    public static String encode(byte[] data, byte[] key) {
        return token(data, key);
    }

    public static String build(byte[] data, byte[] key) {
        return token(data, key);
    }

    public static String create(byte[] data, byte[] key) {
        return token(data, key);
    }

    public static String lookup(byte[] data, byte[] key) {
        return token(data, key);
    }

    private static String token(byte[] data, byte[] key) {
        return hex(data) + ':' + hex(key);
    }

    private static String hex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            out.append(HEX[(b >> 4) & 0xf]).append(HEX[b & 0xf]);
        }
        return out.toString();
    }
}
