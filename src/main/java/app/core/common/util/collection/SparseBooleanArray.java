/*
 * Maps int keys to boolean values using two parallel arrays kept sorted by key. Only the first
 * binding slots are live. put and delete find a key with binarySearch. On a miss, put turns the
 * complemented insertion point back into an index and shifts both arrays in step. keyAt and
 * valueAt expect an index below binding.
 */
package app.core.common.util.collection;

public class SparseBooleanArray implements Cloneable {
    public static final int[] EMPTY_INTS = new int[0];
    public static final boolean[] EMPTY_BOOLEANS = new boolean[0];
    /**
     * Keys in the live slots are ascending with no duplicates, and values[i] belongs to
     * keyMain[i].
     */
    public int[] keyMain;
    public boolean[] values;
    /**
     * Count of live entries; slots at or beyond it in either array are spare capacity.
     */
    public int binding;

    public SparseBooleanArray() {
        this(10);
    }

    public SparseBooleanArray(int initialCapacity) {
        // With zero capacity the first put grows each array to 8, because insertInt calls
        // idealArraySize(0).
        if (initialCapacity == 0) {
            this.keyMain = EMPTY_INTS;
            this.values = EMPTY_BOOLEANS;
        } else {
            this.keyMain = new int[initialCapacity];
            this.values = new boolean[initialCapacity];
        }
        this.binding = 0;
    }

    // Grows by half the current size, with a minimum of 8.
    public static int idealArraySize(int pa) {
        // For example, 4 gives 8, 10 gives 15 and 20 gives 30.
        return pa <= 4 ? 8 : pa + (pa >> 1);
    }

    public void delete(int key) {
        int i = binarySearch(keyMain, binding, key);
        if (i >= 0) {
            removeAt(i);
        }
    }

    public void put(int key, boolean r) {
        int i = binarySearch(keyMain, binding, key);
        if (i >= 0) {
            values[i] = r;
        } else {
            // Example: with keys {3, 7, 9} and key 8 the search returns -3, so i becomes 2 and 8
            // lands between 7 and 9.
            i = ~i;
            keyMain = insertInt(keyMain, binding, i, key);
            values = insertBooleans(values, binding, i, r);
            binding++;
        }
    }

    public final int[] insertInt(int[] p, int i, int index, int r) {
        if (i > p.length) {
            throw new IllegalArgumentException("Bad currentSize, originalSize: " + p.length + " currentSize: " + i);
        }
        // With a spare slot, the elements from index up to i shift right in place; otherwise a
        // larger array is built with a gap at index.
        if (i + 1 <= p.length) {
            System.arraycopy(p, index, p, index + 1, i - index);
            p[index] = r;
            return p;
        }
        // This path runs only when i equals p.length, so copying p.length - index elements moves
        // the whole tail.
        int[] ret = new int[idealArraySize(i)];
        System.arraycopy(p, 0, ret, 0, index);
        ret[index] = r;
        System.arraycopy(p, index, ret, index + 1, p.length - index);
        return ret;
    }

    public final boolean[] insertBooleans(boolean[] p, int i, int index, boolean r) {
        if (i > p.length) {
            throw new IllegalArgumentException("Bad currentSize, originalSize: " + p.length + " currentSize: " + i);
        }
        if (i + 1 <= p.length) {
            System.arraycopy(p, index, p, index + 1, i - index);
            p[index] = r;
            return p;
        }
        boolean[] n = new boolean[idealArraySize(i)];
        System.arraycopy(p, 0, n, 0, index);
        n[index] = r;
        System.arraycopy(p, index, n, index + 1, p.length - index);
        return n;
    }

    public boolean containsKey(int key) {
        return indexOfKey(key) >= 0;
    }

    public int indexOfKey(int key) {
        return binarySearch(keyMain, binding, key);
    }

    public boolean valueAt(int index) {
        return values[index];
    }

    public int keyAt(int index) {
        return keyMain[index];
    }

    public int size() {
        return binding;
    }

    @Override
    public String toString() {
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(binding * 28);
        buffer.append('{');
        for (int i = 0; i < binding; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            boolean value = valueAt(i);
            buffer.append(value);
        }
        buffer.append('}');
        return buffer.toString();
    }

    // Returns the index of value, or the bitwise complement of its insertion point.
    public final int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // lo stops at the first larger key, and ~lo is always negative, which keeps misses apart
        // from hits; a size of 0 returns -1.
        return ~lo;
    }

    @Override
    public SparseBooleanArray clone() {
        SparseBooleanArray clone = null;
        try {
            clone = (SparseBooleanArray) super.clone();
            // Both arrays are copied because put and removeAt edit them in place.
            clone.keyMain = keyMain.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException e) {
        }
        return clone;
    }

    public void removeAt(int index) {
        // Entries after index shift left by one, and the stale last slot falls outside the live
        // range once binding drops.
        System.arraycopy(keyMain, index + 1, keyMain, index, binding - (index + 1));
        System.arraycopy(values, index + 1, values, index, binding - (index + 1));
        binding--;
    }
}
