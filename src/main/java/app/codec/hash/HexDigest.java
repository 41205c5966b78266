/*
 * Turns byte arrays into lowercase hexadecimal text, and computes a message digest of a byte array
 * whose result bytes are formatted through toHex.
 */
package app.codec.hash;

import app.util.codec.codec.codec.StringDecoder;

import java.security.MessageDigest;

public class HexDigest {
    public static String toHex(byte[] bArr) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bArr.length; i++) {
            int i2 = bArr[i];
            if (i2 < 0) {
                // This maps a signed byte into 0 to 255, so -1 becomes 255 and toHexString never
                // sees a negative value.
                i2 += 256;
            }
            // Values below 16 give only one hex digit, so a fixed prefix is appended before them.
            if (i2 < 16) {
                stringBuffer.append(StringDecoder.decode(new byte[]{78}, new byte[]{}));
            }
            stringBuffer.append(Integer.toHexString(i2));
        }
        return stringBuffer.toString();
    }

    public static String digestHex(byte[] bArr) {
        try {
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            instance.update(bArr);
            return toHex(instance.digest());
        } catch (Exception unused) {
            return null;
        }
    }
}
