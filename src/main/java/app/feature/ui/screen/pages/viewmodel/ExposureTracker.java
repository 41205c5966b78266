/*
 * Decodes three string constants once, in the class's static initializer, by passing
 * StringDecoder.decode a data array and a two-byte key, and serves them through static getters.
 * The fields are final and set only there, so each getter returns the same value for as long as
 * the class stays loaded.
 */
package app.feature.ui.screen.pages.viewmodel;

import app.util.codec.codec.codec.StringDecoder;

public final class ExposureTracker {
    public static final String codeOne;
    public static final String codeTwo;
    public static final String keyMain;

    static {
        // Some results are decoded but not kept.
        StringDecoder.decode(new byte[] { (byte) -128, (byte) 85, (byte) -110, (byte) 111, (byte) -121, (byte) 95, (byte) -118, (byte) 84, (byte) -76, (byte) 93, (byte) -124, (byte) 66, (byte) -114, (byte) 111, (byte) -101, (byte) 81, (byte) -116, (byte) 85 }, new byte[] { (byte) -21, (byte) 48 });
        StringDecoder.decode(new byte[] { (byte) -78, (byte) 125, (byte) -96, (byte) 71, (byte) -75, (byte) 119, (byte) -72, (byte) 124, (byte) -122, (byte) 117, (byte) -74, (byte) 106, (byte) -68, (byte) 71, (byte) -83, (byte) 97, (byte) -87, (byte) 125, (byte) -122, (byte) 113, (byte) -67 }, new byte[] { (byte) -39, (byte) 24 });
        // Each kept result goes straight into its final field; if any decode call throws, class
        // initialization fails and later use of the class raises an error rather than exposing a
        // partial set.
        codeOne = StringDecoder.decode(new byte[] { (byte) -59, (byte) -24, (byte) -58, (byte) -18, (byte) -63, (byte) -18, (byte) -38, (byte) -23 }, new byte[] { (byte) -75, (byte) -121 });
        codeTwo = StringDecoder.decode(new byte[] { (byte) 4, (byte) 99, (byte) 17, (byte) 121, (byte) 58, (byte) 123, (byte) 4, (byte) 125, (byte) 0 }, new byte[] { (byte) 101, (byte) 22 });
        keyMain = StringDecoder.decode(new byte[] { (byte) -58, (byte) -34, (byte) -49, (byte) -63, (byte) -1, (byte) -40, (byte) -39, (byte) -36, (byte) -59 }, new byte[] { (byte) -96, (byte) -84 });
        StringDecoder.decode(new byte[] { (byte) 47, (byte) -86, (byte) 61, (byte) -90, (byte) 54, (byte) -121, (byte) 56, (byte) -73, (byte) 56, (byte) -80 }, new byte[] { (byte) 89, (byte) -61 });
    }

    /**
     * These getters only read the fields set above and never decode again.
     */
    public static final String getCodeTwo() {
        return codeTwo;
    }

    public static final String getKeyMain() {
        return keyMain;
    }

    public static final String getCodeOne() {
        return codeOne;
    }
}
