package app.core.model.tree.move.util;

/** Orderings the tree's keys compare their fields with. */
public final class CollectionUtil {

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareSizes(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Shorter arrays first; arrays of one length by their values in order. */
    public static int compareShorts(short[] a, short[] b) {
        if (a.length != b.length) {
            return Integer.compare(a.length, b.length);
        }
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                return Short.compare(a[i], b[i]);
            }
        }
        return 0;
    }
}
