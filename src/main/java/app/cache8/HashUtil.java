/*
 * Digests bytes with a MessageDigest whose algorithm name is decoded at runtime, and renders the
 * result as a hex string; it returns null when any step throws.
 */
package app.cache8;

import java.security.MessageDigest;

import app.util.codec.codec.codec.StringDecoder;

public class HashUtil {
    public static String toHex(byte[] src) {
        StringBuffer fingerprint = new StringBuffer();
        for (int i = 0; i < src.length; i++) {
            int v = (int) src[i];
            // Java bytes are signed, so adding 256 maps them into 0 to 255; for example, -1
            // becomes 255 and prints as ff.
            if (v < 0) {
                v += 256;
            }

            // toHexString gives a single digit for values below 16, so a decoded prefix is
            // appended before that digit.
            if (v < 16) {
                fingerprint.append(StringDecoder.decode(new byte[]{-43}, new byte[] {-27, 118}));
            }

            fingerprint.append(Integer.toHexString(v));
        }

        return fingerprint.toString();
    }

    public static String hash(byte[] src) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[] {}));
            digest.update(src);

            byte[] hash = digest.digest();

            // Convert hash to hex fingerprint
            String fingerprint = toHex(hash);
            return fingerprint;

        } catch (Exception e) {
        }

        return null;
    }
}
