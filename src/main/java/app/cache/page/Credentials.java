/*
 * Holds five values fixed at construction: two strings checked to be non-null, a long and two
 * ints. Equality and hashing both cover all five fields, so instances built from the same values
 * compare equal and hash alike. toString joins decoded label text with each field in declaration
 * order. Only first, value and type have getters; second and binding are read through the public
 * final fields.
 */
package app.cache.page;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

/**
 * Immutable value holder.
 */
public final class Credentials {

    public final String first;
    public final String second;
    public final long value;
    public final int type;
    public final int binding;

    /**
     * Creates a new immutable set of values.
     *
     * @param first the first identifier, must not be null.
     * @param second the second identifier, must not be null.
     * @param value the numeric value.
     * @param type the type value.
     * @param binding the binding value.
     */
    public Credentials(final String first, final String second, final long value, final int type, final int binding) {
        // Intrinsics.checkNotNull throws when first is null, with the text StringDecoder builds
        // from the byte array and two-byte key as its message; both checks run before any field is
        // assigned.
        Intrinsics.checkNotNull(first, StringDecoder.decode(new byte[]{-51, 59, -34, 58, -59, 59, -56, 48, -64,
                58, -50, 1, -37, 56}, new byte[]{-87, 84}));
        Intrinsics.checkNotNull(second, StringDecoder.decode(new byte[]{25, 127, 10, 126, 17, 127, 28, 116, 20,
                126, 26, 64, 28, 100, 21}, new byte[]{125, 16}));
        this.first = first;
        this.second = second;
        this.value = value;
        this.type = type;
        this.binding = binding;
    }

    public final String getFirst() {
        return first;
    }

    public final long getValue() {
        return value;
    }

    public final int getType() {
        return type;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof Credentials)) return false;
        final Credentials that = (Credentials) o;
        // Intrinsics.areEqual compares with null handling, so the strings match by content, not by
        // reference.
        return Intrinsics.areEqual(first, that.first)
                && Intrinsics.areEqual(second, that.second)
                && value == that.value
                && type == that.type
                && binding == that.binding;
    }

    @Override
    public int hashCode() {
        // The null branches give 0, keeping hashCode consistent with the null-tolerant comparison
        // in equals.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        // Folds the high 32 bits of the long into the low ones; for example value 1L << 32
        // contributes 1.
        result = 31 * result + (int) (value ^ (value >>> 32));
        result = 31 * result + type;
        result = 31 * result + binding;
        return result;
    }

    @Override
    public String toString() {
        // Every call decodes six label segments, placing first, second, value, type and binding
        // between them in that order.
        return StringDecoder.decode(new byte[]{81, -91, 73, -82, 78, -13, 113, -9, 110, -3,
                94, -13, 125, -8, 52, -14, 115, -31, 114, -6, 115, -9, 120, -1, 114, -15, 73, -28, 112, -85},
                new byte[]{28, -106}) + first +
                StringDecoder.decode(new byte[]{-22, -26, -94, -87, -79, -88, -86, -87,
                -89, -94, -81, -88, -95, -106, -89, -78, -82, -5}, new byte[]{-58, -58}) + second +
                StringDecoder.decode(new byte[]{98, 40, 42, 103, 57, 102, 34, 103, 47,
                108, 43, 108, 12, 113, 58, 109, 115}, new byte[]{78, 8}) + value +
                StringDecoder.decode(new byte[]{71, 12, 8, 89, 25, 94, 14, 66, 31, 101,
                5, 72, 14, 84, 86}, new byte[]{107, 44}) + type +
                StringDecoder.decode(new byte[]{-39, -117, -127, -60, -127, -54, -103,
                -5, -100, -50, -106, -50, -69, -34, -104, -106}, new byte[]{-11, -85}) + binding +
                StringDecoder.decode(new byte[]{61}, new byte[]{20, -17});
    }
}
