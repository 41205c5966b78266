/*
 * Mutable long bit set in which add ORs flags in place and returns the same instance, so calls can
 * be chained.
 */
package app.net;

public class BitFlags {
    public static final BitFlags EMPTY = BitFlags.empty();
    public long bits;
    public BitFlags(long bits){
        this.bits = bits;
    }

    public static BitFlags empty() {
        return zero();
    }

    public static BitFlags zero() {
        return new BitFlags(0L);
    }

    public BitFlags add(int flags) {
        bits |= flags;
        return this;
    }

    /**
     * True only when every requested bit is set, so contains(0) is always true; for example, bits
     * 0b110 contains 0b100 but not 0b101.
     */
    public boolean contains(int flags) {
        return (bits & flags) == flags;
    }
}
