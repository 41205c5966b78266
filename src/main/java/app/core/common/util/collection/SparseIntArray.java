/*
 * Maps int keys to int values with two parallel arrays sorted by key, live only below binding. put
 * finds keys by binary search and shifts both arrays to insert. append skips the search when the
 * key is larger than every stored key and otherwise falls back to put. delete shifts entries left,
 * and clear only resets the count.
 */
package app.core.common.util.collection;

public class SparseIntArray implements Cloneable {
    public static final int[] EMPTY_INTS = new int[0];
    public int[] keyMain;
    public int [] values;
    public int binding;

    public SparseIntArray() {
        this(10);
    }

    public SparseIntArray(int initialCapacity) {
        if (initialCapacity == 0) {
            this.keyMain = EMPTY_INTS;
            // Both fields share one zero-length array, and any insert replaces each with its own
            // new array because it has no spare slot.
            this.values = this.keyMain;
        } else {
            this.keyMain = new int[initialCapacity];
            this.values = new int[initialCapacity];
        }
        this.binding = 0;
    }

    // Grows by half the current size, with a minimum of 8.
    public static int idealArraySize(int pa) {
        return pa <= 4 ? 8 : pa + (pa >> 1);
    }

    public void append(int key, int r) {
        // A key not above the last stored key could break the order or duplicate a key. Such a key
        // goes through put, so keys {2, 5} with append(4, x) place 4 at index 1.
        if (binding != 0 && key <= keyMain[binding - 1]) {
            put(key, r);
            return;
        }
        keyMain = appendInt(keyMain, binding, key);
        values = appendInt(values, binding, r);
        binding++;
    }

    public final int[] appendInt(int[] p, int i, int r) {
        if (i > p.length) {
            throw new IllegalArgumentException("Bad currentSize, originalSize: " + p.length + " currentSize: " + i);
        }
        // Growth happens only when i equals p.length; the old i elements are copied and the value
        // goes at the end.
        if (i + 1 > p.length) {
            int[] ret = new int[idealArraySize(i)];
            System.arraycopy(p, 0, ret, 0, i);
            p = ret;
        }
        p[i] = r;
        return p;
    }

    public void clear() {
        // binarySearch and toString scan only below binding, so the old contents need no zeroing
        // and are overwritten later.
        binding = 0;
    }

    public void delete(int key) {
        int i = binarySearch(keyMain, binding, key);
        if (i >= 0) {
            removeAt(i);
        }
    }

    public void put(int key, int r) {
        int i = binarySearch(keyMain, binding, key);
        if (i >= 0) {
            values[i] = r;
        } else {
            i = ~i;
            keyMain = insertInt(keyMain, binding, i, key);
            values = insertInt(values, binding, i, r);
            binding++;
        }
    }

    public final int[] insertInt(int[] p, int i, int index, int r) {
        if (i > p.length) {
            throw new IllegalArgumentException("Bad currentSize, originalSize: " + p.length + " currentSize: " + i);
        }
        if (i + 1 <= p.length) {
            System.arraycopy(p, index, p, index + 1, i - index);
            p[index] = r;
            return p;
        }
        int[] ret = new int[idealArraySize(i)];
        System.arraycopy(p, 0, ret, 0, index);
        ret[index] = r;
        System.arraycopy(p, index, ret, index + 1, p.length - index);
        return ret;
    }

    public int valueAt(int index) {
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
            int value = valueAt(i);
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
            } else if (midVal <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        // For keys {3, 7, 9} and value 8 the loop ends with lo = 2 and returns -3; an empty range
        // returns -1.
        return ~lo;
    }

    public int indexOfKey(int key) {
        return binarySearch(keyMain, binding, key);
    }

    @Override
    public SparseIntArray clone() {
        SparseIntArray actionData = null;
        try {
            actionData = (SparseIntArray) super.clone();
            actionData.keyMain = keyMain.clone();
            actionData.values = values.clone();
        } catch (CloneNotSupportedException e) {
        }
        return actionData;
    }

    public void removeAt(int index) {
        System.arraycopy(keyMain, index + 1, keyMain, index, binding - (index + 1));
        // Shifting left leaves a stale last slot, which binding-- drops from the live range.
        System.arraycopy(values, index + 1, values, index, binding - (index + 1));
        binding--;
    }
}
