package app.index.intmap;

import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

/** Int maps and int flag sets of the id remapping (app.index.intmap.core.span.buffer.AdNetworkSlot). */
public final class Item {

    private Item() {
    }

    public static final class AdNetworkSlot {

        private AdNetworkSlot() {
        }

        /** Int-to-int map, keys kept sorted. */
        public static final class Entry {
            private final SparseIntArray map = new SparseIntArray();

            public void put(int key, int value) {
                map.put(key, value);
            }

            /** Position of the key, or a negative number when it has no mapping. */
            public int indexOf(int key) {
                return map.indexOfKey(key);
            }

            public int valueAt(int index) {
                return map.valueAt(index);
            }
        }

        /** Set of flagged int keys. */
        public static final class Callback2 {
            private final SparseBooleanArray flags = new SparseBooleanArray();

            public void flag(int key, boolean on) {
                if (on) {
                    flags.put(key, true);
                } else {
                    flags.delete(key);
                }
            }

            public boolean contains(int key) {
                return flags.get(key);
            }
        }
    }
}
