/*
 * Implements Flags with every one of the six queries hard-wired to false, reading no counts,
 * limits or other state.
 */
package app.flags;

import app.util.codec.codec.codec.StringDecoder;

public class DisabledFlags implements Flags {
    // Decoded when the class loads; the result is not kept.
    static {
        StringDecoder.decode(new byte[]{75, 26, 66, 1, 96, 25, 73, 19, 3, 18, 68, 5, 76, 20, 65, 19}, new byte[]{45, 118});
    }

    @Override
    public boolean isVerbose() {
        // Each method below returns its constant the same way, so callers get identical answers on
        // every call.
        return false;
    }

    @Override
    public boolean isSampled() {
        return false;
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public boolean isTracking() {
        return false;
    }

    @Override
    public boolean isCompressed() {
        return false;
    }

    @Override
    public boolean isSecure() {
        return false;
    }
}
