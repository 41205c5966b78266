/*
 * Immutable BundleKeys value built like DialogHelper but without the methods list: a type code,
 * codeTwo and a target class. describe builds a message from the target class, codeTwo (used
 * twice) and the qualified name of the Logger2 annotation, placed between decoded fragments.
 * equals and hashCode use all three fields. A mask constructor sets the type to 0 when bit 0 is
 * set.
 */
package app.sdk.core.cache.memo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

public final class LazyKt implements  BundleKeys{
    public final int type;
    public final String codeTwo;
    public final Class<?> targetClass;

    public LazyKt(
            int type,
            String codeTwo,
            Class<?> targetClass) {
        this.type  = type;
        this.codeTwo = codeTwo;
        this.targetClass = targetClass;
    }

    @Override
    public int getType()
    {
        return type;
    }

    @Override
    public String describe() {
        // Unlike DialogHelper's message, this one inserts codeTwo twice and ends with a decoded
        // fragment rather than a period.
        return "(" + targetClass

                + StringDecoder.decode(new byte[]{ -56, 82, 92, 22, 4,
                12, 117, 94, 78, 19, 5, 14, 91, 83, 113, 59, 5, 14, 91 },
                new byte[]{-31, -74}) + codeTwo

                + StringDecoder.decode(new byte[]{ -102, 67, -7, 63, -21,
                96, -101, 106, -24, 61, -59, 83, -101, 110, -58, 60, -9, 121, 61 },
                new byte[]{125, -39})

                + Reflection.getOrCreateKotlinClass(Logger2.class).getQualifiedName()

                + StringDecoder.decode(new byte[]{-118, 20, -61, 23,
                -57, 90, -97, 90, -128 }, new byte[]{-94, 122})

                + codeTwo

                + StringDecoder.decode(new byte[]{ 120, 15, 122, 70, 52, 64, 40,
                90, 42, 87, 63, 71, 17, 70, 35, 3, 103, 3, 120, 28, 120, 10, -68, -112,
                -14, -53, -3, -128, 118, 3, 101, -57, -30, -103, -65, -110, -60, -59,
                -38, -124, -66, -103, -53, -59, -44, -124, -65, -87, -6, -58, -11, -91,
                17, 70, 35, 13 }, new byte[]{90, 35});
    }

    // Bit 0 of the mask selects the default type.
    public LazyKt(int type, String codeTwo, Class targetClass, int mask,
            DefaultConstructorMarker marker) {
        // With mask 1 and type 3 the delegated type becomes 0; mask 0 keeps 3, and higher bits
        // have no effect.
        this((mask & 1) != 0 ? 0 : type, codeTwo, targetClass);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LazyKt)) return false;
        final LazyKt other = (LazyKt) o;
        // The type is compared first; codeTwo and targetClass go through areEqual, which treats
        // two nulls as equal.
        if (getType() != other.getType()) return false;
        if (!Intrinsics.areEqual(codeTwo,
                other.codeTwo)) return false;
        if (!Intrinsics.areEqual(targetClass,
                other.targetClass)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields equals compares, using multiplier 31; with type 0 the result is
        // 31 times codeTwo's hash plus targetClass's hash.
        int result = getType();
        result = 31 * result + codeTwo.hashCode();
        result = 31 * result + targetClass.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Decoded labels separate the type, codeTwo and the target class, and a closing
        // parenthesis ends the text.
        return StringDecoder.decode(new byte[]{ -33, 23, -36, 29, -27, 16, -2, 28,
                -48, 22, -1, 23, -27, 25, -27, 29, -11, 47, -8, 12, -7, 40, -29, 23, -31,
                29, -29, 12, -24, 59, -3, 23, -28, 28, -71, 12, -24, 8, -12, 69 },
                new byte[]{-111, 120}) + getType()

                + StringDecoder.decode(new byte[]{ -69, -101, -7, -38, -6, -34, -86 },
                new byte[]{-105, -69}) + codeTwo

                + StringDecoder.decode(new byte[]{ -64, 104, -97, 45, -98, 62, -123,
                43, -119, 117 },
                new byte[]{-20, 72}) + targetClass

                + ")";
    }
}
