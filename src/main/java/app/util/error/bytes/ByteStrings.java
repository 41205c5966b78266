package app.util.error.bytes;

import java.io.UnsupportedEncodingException;

/**
 * The ByteStrings class provides utility methods for converting between
 * strings and byte arrays using specified character encodings. It includes error handling
 * for unsupported encodings and convenience methods for UTF-8 conversions.
 */
public class ByteStrings {

    /**
     * Returns the exception instead of throwing it, so callers write "throw charsetError(...)".
     * The message is the encoding, then the cause.
     */
    public static IllegalStateException charsetError(String encoding, UnsupportedEncodingException cause) {
        return new IllegalStateException(encoding + ": " + cause);
    }

    
    /**
     * A null string gives null. An unknown encoding becomes an unchecked IllegalStateException.
     */
    public static byte[] encode(String s, String encoding) {
        if (s == null) {
            return (byte[]) null;
        }
        try {
            return s.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
           
           throw charsetError(encoding, e);
         }
    }
    
    /**
     * Null data gives null. An unknown encoding becomes an unchecked IllegalStateException.
     */
    public static String decode(byte[] data, String encoding) {
        if (data == null) {
            return null;
        }
        try {
            return new String(data, encoding);
        } catch (UnsupportedEncodingException ue) {
            
           throw charsetError(encoding, ue);
        }
    }
    
    /**
     * Every Java platform supports UTF-8, so the IllegalStateException path is not reached here.
     */
    public static byte[] toUtf8Bytes(String value) {
        return encode(value, "UTF-8");
    }
    
    public static String fromUtf8Bytes(byte[] b) {
        return decode(b, "UTF-8");
    }
}
