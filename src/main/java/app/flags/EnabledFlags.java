/*
 * Implements Flags with every one of the six queries hard-wired to true, the mirror of
 * DisabledFlags, reading no counts, limits or other state.
 */
package app.flags;

import app.util.codec.codec.codec.StringDecoder;

public class EnabledFlags implements Flags {
    // Decoded when the class loads; the result is not kept.
    static {
        StringDecoder.decode(new byte[]{-56, -58, -63, -35, -29, -59, -54, -49, -128, -60, -63, -40, -61, -53, -62}, new byte[]{-82, -86});
    }

    @Override
    public boolean isVerbose() {
        // Each method below returns true unconditionally, so callers never see a changing answer
        // from this class.
        return true;
    }

    @Override
    public boolean isSampled() {
        return true;
    }

    @Override
    public boolean isBlocked() {
        return true;
    }

    @Override
    public boolean isTracking() {
        return true;
    }

    @Override
    public boolean isCompressed() {
        return true;
    }

    @Override
    public boolean isSecure() {
        return true;
    }
}
