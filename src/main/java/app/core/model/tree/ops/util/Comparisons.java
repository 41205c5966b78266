package app.core.model.tree.ops.util;

/** Orderings the tree's keys compare their fields with. */
public final class Comparisons {

    /** Shorter arrays first; arrays of one length by their elements in order. */
    public static <T extends Comparable<T>> int compare(T[] a, T[] b) {
        if (a.length != b.length) {
            return Integer.compare(a.length, b.length);
        }
        for (int i = 0; i < a.length; i++) {
            int c = a[i].compareTo(b[i]);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public static int compareInt(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareValue(int a, int b) {
        return Integer.compare(a, b);
    }
}
