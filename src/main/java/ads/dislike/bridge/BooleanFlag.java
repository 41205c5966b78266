/*
 * Wraps one immutable boolean as an ad marker value whose equality, hash and text form all depend
 * only on that boolean.
 */
package ads.dislike.bridge;

import app.util.codec.codec.codec.StringDecoder;

/**
 * ads.dislike.bridge.BooleanFlag
 * 
 * Data class holding a single boolean value.
 */
public final class BooleanFlag implements AdMarker {

    public final boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanFlag)) {
            return false;
        }
        return this.value == ((BooleanFlag) other).value;
    }

    @Override
    public int hashCode() {
        boolean z = this.value;
        // True hashes to 1 and false to 0, which keeps the hash consistent with equals.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        // The decoded prefix is followed by the boolean's text and a closing parenthesis, so a
        // true flag's text ends in "true)".
        return StringDecoder.decode(new byte[0], new byte[]{-126, -97}) + this.value + ')';
    }
}
