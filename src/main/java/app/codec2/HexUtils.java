/*
 * Turns bytes into lowercase hex through okio's ByteString and passes null through as null.
 */
package app.codec2;

import okio.ByteString;

public class HexUtils
{
    public static String toHex(byte[] bytes)
    {
        if (bytes != null) {
            return ByteString.of(bytes).hex();
        }
        return null;
    }
}
