/*
 * Holds four arrays of integer pairs and triples as a keyed value whose equality, hash and
 * ordering all come from those arrays. Ordering is lexicographic: pairsA decides first, then
 * binding, then triplesA, then triplesB, each compared through Comparisons. The nested Pair and
 * Triple types order their own ints field by field in the same way. Equality means compareTo
 * returns zero, so the kind passed to the superclass takes no part in equals or compareTo here.
 */
package app.core.model.tree.ops;

import app.core.model.tree.ops.util.Comparisons;
import app.core.model.tree.move.Unit;
import app.core.model.tree.move.util.HashUtil;

public final class ClassData extends Unit.ProductViewHolder.Key<ClassData> {
    public Pair[] pairsA;
    public Pair[] binding;
    public Triple[] triplesA;
    public Triple[] triplesB;

    /**
     * The arrays are stored as given, in the order pairs, binding, triples, triples1, and the
     * later comparisons read these fields directly.
     */
    public ClassData(int kind, Pair[] pairs, Pair[] binding, Triple[] triples, Triple[] triples1) {
        super(kind);
        this.pairsA = pairs;
        this.binding = binding;
        this.triplesA = triples;
        this.triplesB = triples1;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClassData))
            return false;
        // An object of another class, or null, gives false before any cast happens.
        return compareTo((ClassData) o) == 0;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(pairsA, binding, triplesA, triplesB);
    }

    @Override
    public int compareTo(ClassData other) {
        // Each step returns the first nonzero result, so a later array is only compared when all
        // earlier arrays compare equal.
        int h = Comparisons.compare(pairsA, other.pairsA);
        if (h != 0)
            return h;
        h = Comparisons.compare(binding, other.binding);
        if (h != 0)
            return h;
        h = Comparisons.compare(triplesA, other.triplesA);
        if (h != 0)
            return h;
        return Comparisons.compare(triplesB, other.triplesB);
    }

    public static class Triple implements Comparable<Triple> {
        public int first;
        public int second;
        public int third;

        public Triple(int first, int second, int third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Triple))
                return false;
            return compareTo((Triple) o) == 0;
        }

        @Override
        public int hashCode() {
            return HashUtil.hash(first, second, third);
        }

        @Override
        public int compareTo(Triple other) {
            // The first field is compared with compareInt while the others use compareValue, and a
            // nonzero result at any step ends the comparison.
            int h = Comparisons.compareInt(first, other.first);
            if (h != 0)
                return h;
            h = Comparisons.compareValue(second, other.second);
            if (h != 0)
                return h;
            return Comparisons.compareValue(third, other.third);
        }
    }

    public static class Pair implements Comparable<Pair> {
        public int first;
        public int second;

        public Pair(int first, int second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Pair))
                return false;
            return compareTo((Pair) o) == 0;
        }

        @Override
        public int hashCode() {
            return HashUtil.hash(first, second);
        }

        @Override
        public int compareTo(Pair other) {
            // A tie on first falls through to comparing second.
            int h = Comparisons.compareInt(first, other.first);
            if (h != 0)
                return h;
            return Comparisons.compareValue(second, other.second);
        }
    }
}
