/*
 * Hashes a string's UTF-8 bytes with a MessageDigest and turns the digest into lowercase hex.
 */
package app.activity.lifecycle;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.util.codec.codec.codec.StringDecoder;

public final class DigestUtil {
    /**
     * The algorithm name comes from StringDecoder. Any exception while getting the digest or
     * feeding it returns an empty string instead of throwing.
     */
    public static String hash(@NonNull String text) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            messageDigest.update(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return "";
        }

        byte[] bytes = messageDigest.digest();
        return toHex(bytes);
    }

    /**
     * Masks each byte to 0..255 and pads to two digits: byte 10 gives "a" then "0a", byte -1 gives
     * "ff". An empty array gives "".
     */
    public static String toHex(@NonNull byte[] bytes) {
        if (bytes.length > 0) {
            StringBuilder stringBuffer = new StringBuilder(bytes.length);
            for (byte aByte : bytes) {
                String result = Integer.toHexString(aByte & 0xFF);
                if (result.length() < 2) {
                    stringBuffer.append(0);
                }
                stringBuffer.append(result);
            }
            return stringBuffer.toString();
        }
        return "";
    }

}
