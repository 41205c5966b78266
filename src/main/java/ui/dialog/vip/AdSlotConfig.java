/*
 * Singleton holder of six string values. Each method calls StringDecoder with a fixed two-byte
 * array and returns the result, decoding again on every call instead of caching it.
 */
package ui.dialog.vip;

import app.util.codec.codec.codec.StringDecoder;

public final class AdSlotConfig {
    /**
     * The only instance; the class has no fields, so every call on it returns a value computed
     * afresh.
     */
    public static final AdSlotConfig INSTANCE = new AdSlotConfig();

    public final String getKeyOne() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-126, -3});
    }

    public final String getKeyTwo() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-58, 81});
    }

    public final String getKeyThree() {
        return StringDecoder.decode(new byte[]{}, new byte[]{75, 90});
    }

    public final String keyMain() {
        return StringDecoder.decode(new byte[]{}, new byte[]{116, 107});
    }

    public final String codeTwo() {
        return StringDecoder.decode(new byte[]{}, new byte[]{-54, -75});
    }

    public final String getKeyFive() {
        return StringDecoder.decode(new byte[]{}, new byte[]{32, -50});
    }
}
