/*
 * Holds one shared Charset whose name is decoded from byte arrays when the class loads.
 */
package app.net.common;

import java.nio.charset.Charset;

import app.util.codec.codec.codec.StringDecoder;

public final class BodyCharset {
    /**
     * Charset.forName throws if the decoded name is unsupported, which makes class initialisation
     * fail.
     */
    public static final Charset CHARSET = Charset.forName(StringDecoder.decode(new byte[]{-104, 88, -117,33, -11}, new byte[]{-51, 12}));

    public static final Charset getCharset() {
        return CHARSET;
    }
}
