/*
 * Static comparators for primitive arrays, arrays of Comparable elements, and single primitives.
 * Each array method orders by length first and compares elements only when lengths match, stopping
 * at the first difference. Shorts and bytes compare as unsigned values, and ints compare as signed
 * unless the unsigned variant is used.
 */
package app.core.common.util.primitive.io;

public final class CompareUtils {

    // Shorter arrays order first; arrays of equal length compare element by element.
    public static <T extends Comparable<T>> int compare(T[] a, T[] b) {
        int al = a.length;
        int bl = b.length;

        if (al < bl) return -1;
        if (al > bl) return 1;

        for (int i = 0; i < al; i++) {
            int r = a[i].compareTo(b[i]);
            if (r != 0) return r;
        }
        return 0;
    }

    public static int compareShorts(short[] a, short[] b) {
        int al = a.length;
        int bl = b.length;

        if (al < bl) return -1;
        if (al > bl) return 1;

        for (int i = 0; i < al; i++) {
            int r = compareShort(a[i], b[i]);
            if (r != 0) return r;
        }
        return 0;
    }

    public static int compareBytes(byte[] a, byte[] b) {
        int al = a.length;
        int bl = b.length;

        if (al < bl) return -1;
        if (al > bl) return 1;

        for (int i = 0; i < al; i++) {
            int r = compareByte(a[i], b[i]);
            if (r != 0) return r;
        }
        return 0;
    }

    /**
     * Negative elements sort below positive ones here, unlike in compareUnsignedInts.
     */
    public static int compareInts(int[] a, int[] b) {
        int al = a.length;
        int bl = b.length;

        if (al < bl) return -1;
        if (al > bl) return 1;

        for (int i = 0; i < al; i++) {
            int r = compareInt(a[i], b[i]);
            if (r != 0) return r;
        }
        return 0;
    }

    public static int compareUnsignedInts(int[] a, int[] b) {
        int al = a.length;
        int bl = b.length;

        if (al < bl) return -1;
        if (al > bl) return 1;

        for (int i = 0; i < al; i++) {
            int r = compareUnsignedInt(a[i], b[i]);
            if (r != 0) return r;
        }
        return 0;
    }

    public static int compareShort(short a, short b) {
        if (a == b) return 0;
        // The mask reads the bits as unsigned, so (short) -1, which is 65535, sorts after 1.
        return ((a & 0xffff) < (b & 0xffff)) ? -1 : 1;
    }

    public static int compareInt(int a, int b) {
        if (a == b) return 0;
        return a < b ? -1 : 1;
    }

    public static int compareByte(byte a, byte b) {
        if (a == b) return 0;
        // Example: (byte) -128 masks to 128 and so sorts after 127.
        return ((a & 0xff) < (b & 0xff)) ? -1 : 1;
    }

    public static int compareUnsignedInt(int a, int b) {
        if (a == b) return 0;
        // Widening to long with the mask keeps the 32 bits unsigned, so -1 becomes 4294967295 and
        // sorts above every non-negative int.
        long ua = a & 0xffffffffL;
        long ub = b & 0xffffffffL;
        return (ua < ub) ? -1 : 1;
    }
}
