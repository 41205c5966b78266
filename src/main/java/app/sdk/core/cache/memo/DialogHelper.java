/*
 * Immutable BundleKeys value that holds a type code, codeTwo, a list of reflected methods and a
 * target class. describe builds a message from these fields, decoded text fragments and the
 * qualified name of the Logger2 annotation, with the methods joined into one string. equals and
 * hashCode cover all four fields, so instances built from equal inputs match as map keys or set
 * members. A second constructor takes a bit mask and substitutes a default type before delegating.
 */
package app.sdk.core.cache.memo;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

public final class DialogHelper implements  BundleKeys{
    public final int type;
    public final String codeTwo;
    /**
     * Holds the caller's list reference directly; List equality is order-sensitive, so the same
     * methods in another order give a different key.
     */
    public final List<Method> keyMain;
    public final Class<?> targetClass;

    public DialogHelper(
            int type,
            String codeTwo,
            List<Method> methodsRes,
            Class<?> targetClass) {
        this.type = type;
        this.codeTwo = codeTwo;
        this.keyMain = methodsRes;
        this.targetClass = targetClass;
    }

    @Override
    public int getType()
    {
        return type;
    }

    @Override
    public String describe() {
        // joinToString gets an empty prefix and postfix and a limit of -1, meaning no limit, so
        // every method in keyMain is listed and the "..." marker never appears; the message always
        // ends with a period.
        return "(" + targetClass

                + StringDecoder.decode(new byte[]{ 101, 89, -48, 20, -86, 53, -52,
                90, -48, 53, -86, 11, -9, 89, -58, 28, -88, 6, -54, -4 },
                new byte[]{76, -68}) + Reflection.getOrCreateKotlinClass(Logger2.class).getQualifiedName()

                + StringDecoder.decode(new byte[]{ -57, -60, -119, -97,
                -122, -44, -58, -19, -91, -111, -73, -50, -57, -60, -76, -109, -103,
                -38, -57, -24, -124, -97, -114, -43, -60, -1, -111, -110, -123, -19,
                -59, -49, -117, -111, -102, -42, -55, -63, -110, 95 },
                new byte[]{33, 119})

                + Reflection.getOrCreateKotlinClass(Logger2.class).getQualifiedName()

                + StringDecoder.decode(new byte[]{ 121, 19, 54, 16, 50, 93, 106, 64,
                119 },
                new byte[]{87, 125}) + codeTwo

                + StringDecoder.decode(new byte[]{ 55, -9, 62, 51, -95, 66, -8,
                67, -79, 63, -90, 86, -5, 94, -97, 51, -80, 99, -7, 65, -102, -9,
                62, 51, -95, 66, -6, 97, -123, 61, -120, 98, -8, 104, -117, 62, -106,
                93, -5, 83, -75, 61, -122, 116, 36 },
                new byte[]{30, -37})
                + CollectionsKt.joinToString(keyMain, StringDecoder.
                decode(new byte[]{ -104 }, new byte[]{-76,
                115}), "", "", -1, "...", null) + ".";
    }

    // Bit 0 of the mask selects the default type.
    public DialogHelper(int type, String codeTwo, List methodsRes, Class targetClass, int mask,
            DefaultConstructorMarker marker) {
        // With mask 1 and type 7 the delegated type is 4; with mask 0 the given 7 is kept, and
        // higher mask bits have no effect.
        this((mask & 1) != 0 ? 4 : type, codeTwo, methodsRes, targetClass);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DialogHelper)) return false;
        final DialogHelper other = (DialogHelper) o;
        // Compares the same four fields that hashCode combines, so equal objects get equal hashes;
        // areEqual counts two nulls as equal.
        if (getType() != other.getType()) return false;
        if (!Intrinsics.areEqual(codeTwo,
                other.codeTwo)) return false;
        if (!Intrinsics.areEqual(keyMain,
                other.keyMain)) return false;
        if (!Intrinsics.areEqual(targetClass,
                other.targetClass)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds type, codeTwo, keyMain and targetClass with multiplier 31; for example, type 4
        // becomes 124 before codeTwo's hash is added.
        int result = getType();
        result = 31 * result + codeTwo.hashCode();
        result = 31 * result + keyMain.hashCode();
        result = 31 * result + targetClass.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Decoded labels come before the type, codeTwo, the methods list and the target class, and
        // a closing parenthesis ends the text.
        return StringDecoder.decode(new byte[]{ 26, 88, 59, 89, 62, 93, 59, 72, 26,
                72, 35, 69, 56, 73, 0, 68, 35, 69, 4, 76, 58, 72, 7, 95, 56, 93, 50, 95,
                35, 84, 20, 65, 56, 88, 51, 99, 54, 64, 50, 5, 35, 84, 39, 72, 106 },
                new byte[]{87, 45}) + getType()

                + StringDecoder.decode(new byte[]{ -35, 10, -97, 75, -100, 79, -52 },
                new byte[]{-15, 42}) + codeTwo

                + StringDecoder.decode(new byte[]{ 70, 60, 7, 121, 30, 116, 5, 120,
                25, 33 },
                new byte[]{106, 28}) + keyMain

                + StringDecoder.decode(new byte[]{ 81, 103, 14, 34, 15, 49, 20, 36,
                24, 122 },
                new byte[]{125, 71}) + targetClass

                + ")";
    }
}
