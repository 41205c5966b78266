/*
 * Remaps key ids table by table through fourteen pairs of sparse collections, each pair holding an
 * int-to-int map and a boolean flag set that are both filled before lookups run. The putX and
 * flagCallbackN methods are the only writers apart from direct access to the public fields, and
 * each adjust override reads exactly one pair. A lookup tries the map first, then the flag set,
 * and otherwise passes the key through. Because of that order, a key that is both mapped and
 * flagged yields its mapped value, not -1.
 */
package app.index.intmap.core.span.buffer;

import com.tencent.tinker.android.utils.SparseBoolArray;
import com.tencent.tinker.android.utils.SparseIntArray;
import com.tencent.tinker.commons.dexpatcher.util.AbstractIndexMap;

/**
 * Per-table id remapping: a mapped key returns its stored value, a flagged key
 * without a mapping returns -1, any other key is returned unchanged.
 */
public class SparseIndexMap extends AbstractIndexMap {
    /**
     * Value maps for the adjust overrides, paired as entry1/callback15, codeTwo/callback16,
     * keyMain/callback17, entry4/callback18, binding/callback19, then entry6 through entry14 with
     * callback20 through callback28 in order.
     */
    public final SparseIntArray entry1 = new SparseIntArray();
    public final SparseIntArray codeTwo = new SparseIntArray();
    public final SparseIntArray keyMain = new SparseIntArray();
    public final SparseIntArray entry4 = new SparseIntArray();
    public final SparseIntArray binding = new SparseIntArray();
    public final SparseIntArray entry6 = new SparseIntArray();
    public final SparseIntArray entry7 = new SparseIntArray();
    public final SparseIntArray entry8 = new SparseIntArray();
    public final SparseIntArray entry9 = new SparseIntArray();
    public final SparseIntArray entry10 = new SparseIntArray();
    public final SparseIntArray entry11 = new SparseIntArray();
    public final SparseIntArray entry12 = new SparseIntArray();
    public final SparseIntArray entry13 = new SparseIntArray();
    public final SparseIntArray entry14 = new SparseIntArray();
    /**
     * Flag sets only ever record true through the flag methods, so lookups test them with
     * containsKey and never read the stored boolean.
     */
    public final SparseBoolArray callback15 = new SparseBoolArray();
    public final SparseBoolArray callback16 = new SparseBoolArray();
    public final SparseBoolArray callback17 = new SparseBoolArray();
    public final SparseBoolArray callback18 = new SparseBoolArray();
    public final SparseBoolArray callback19 = new SparseBoolArray();
    public final SparseBoolArray callback20 = new SparseBoolArray();
    public final SparseBoolArray callback21 = new SparseBoolArray();
    public final SparseBoolArray callback22 = new SparseBoolArray();
    public final SparseBoolArray callback23 = new SparseBoolArray();
    public final SparseBoolArray callback24 = new SparseBoolArray();
    public final SparseBoolArray callback25 = new SparseBoolArray();
    public final SparseBoolArray callback26 = new SparseBoolArray();
    public final SparseBoolArray callback27 = new SparseBoolArray();
    public final SparseBoolArray callback28 = new SparseBoolArray();

    /**
     * Negative indices are dropped here, so a flag set filled through these methods holds only
     * non-negative keys.
     */
    public void flagCallback23(int index) {
        if(index < 0) return;
        callback23.put(index, true);
    }

    /**
     * Unlike the flag methods, putters store negative keys as given, and a negative mapped key is
     * still found by its adjust lookup.
     */
    public void putEntry10(int key, int value) {
        entry10.put(key, value);
    }

    @Override
    public int adjustAnnotationSetRefListOffset(int key) {
        // A negative result from indexOfKey means the key has no mapping, and that result must not
        // be passed to valueAt.
        int index = entry9.indexOfKey(key);
        if (index < 0) {
            // Negative keys skip the flag check and come back unchanged. For example, if
            // callback23 flags 7, an unmapped 7 yields -1, while unmapped 8 or -3 come back as 8
            // and -3.
            if (key < 0 || !callback23.containsKey(key)) return key;
            return -1;
        }
        // The mapping wins even if the key is also flagged, so a later flag on the same key does
        // not hide its new value.
        return entry9.valueAt(index);
    }

    /**
     * Fills the table that adjustTypeIdIndex reads, so these writes must happen before the first
     * lookup.
     */
    public void putCodeTwo(int key, int value) {
        codeTwo.put(key, value);
    }

    /**
     * Same rule as adjustAnnotationSetRefListOffset, checked against entry12 and callback26.
     */
    @Override
    public int adjustClassDataOffset(int key) {
        int index = entry12.indexOfKey(key);
        if (index < 0) {
            if (key < 0 || !callback26.containsKey(key)) return key;
            return -1;
        }
        return entry12.valueAt(index);
    }

    /**
     * Marks a field id for adjustFieldIdIndex, which returns -1 for it unless entry4 also maps it.
     */
    public void flagCallback18(int index) {
        if(index < 0) return;
        callback18.put(index, true);
    }

    public void putEntry13(int key, int value) {
        entry13.put(key, value);
    }

    public void putEntry12(int key, int value) {
        entry12.put(key, value);
    }

    /**
     * Same rule as adjustAnnotationSetRefListOffset, checked against keyMain and callback17.
     */
    @Override
    public int adjustProtoIdIndex(int key) {
        int index = keyMain.indexOfKey(key);
        if (index < 0) {
            if (key < 0 || !callback17.containsKey(key)) return key;
            return -1;
        }
        return keyMain.valueAt(index);
    }

    public void flagCallback20(int index) {
        if(index < 0) return;
        callback20.put(index, true);
    }

    @Override
    public int adjustAnnotationsDirectoryOffset(int key) {
        // Reads entry10 as filled by putEntry10, with callback24 as its flag set.
        int index = entry10.indexOfKey(key);
        if (index < 0) {
            if (key < 0 || !callback24.containsKey(key)) return key;
            return -1;
        }
        return entry10.valueAt(index);
    }

    public void putEntry6(int key, int value) {
        entry6.put(key, value);
    }

    public void putEntry7(int key, int value) {
        entry7.put(key, value);
    }

    /**
     * Same rule as adjustAnnotationSetRefListOffset, checked against codeTwo and callback16.
     */
    @Override
    public int adjustTypeIdIndex(int key) {
        // Example: after putCodeTwo(3, 10) and flagCallback16(4), keys 3, 4 and 5 yield 10, -1 and
        // 5.
        int index = codeTwo.indexOfKey(key);
        if (index < 0) {
            if (key < 0 || !callback16.containsKey(key)) return key;
            return -1;
        }
        return codeTwo.valueAt(index);
    }

    public void putEntry8(int key, int value) {
        entry8.put(key, value);
    }

    public void putEntry1(int key, int value) {
        entry1.put(key, value);
    }

    /**
     * Same rule as adjustAnnotationSetRefListOffset, checked against entry1 and callback15.
     */
    @Override
    public int adjustStringIndex(int key) {
        // String ids are remapped through entry1. Unmapped ids flagged through flagCallback15
        // yield -1.
        int index = entry1.indexOfKey(key);
        if (index < 0) {
            if (key < 0 || !callback15.containsKey(key)) return key;
            return -1;
        }
        return entry1.valueAt(index);
    }

    public void flagCallback22(int index) {
        if(index < 0) return;
        callback22.put(index, true);
    }

    public void putEntry14(int key, int value) {
        entry14.put(key, value);
    }

    /**
     * Uses entry8 with callback22, so flagCallback22 marks annotation set offsets with no new
     * value.
     */
    @Override
    public int adjustAnnotationSetOffset(int key) {
        int index = entry8.indexOfKey(key);
        if (index < 0) {
            if (key < 0 || !callback22.containsKey(key)) return key;
            return -1;
        }
        return entry8.valueAt(index);
    }

    /**
     * Field ids pair entry4 with callback18 rather than the flag set that follows codeTwo's.
     */
    @Override
    public int adjustFieldIdIndex(int key) {
        int index = entry4.indexOfKey(key);
        if (index < 0) {
            if (key < 0 || !callback18.containsKey(key)) return key;
            return -1;
        }
        return entry4.valueAt(index);
    }

    /**
     * Method ids pair binding, filled by putBinding, with callback19.
     */
    @Override
    public int adjustMethodIdIndex(int key) {
        int index = binding.indexOfKey(key);
        if (index < 0) {
            if (key < 0 || !callback19.containsKey(key)) return key;
            return -1;
        }
        return binding.valueAt(index);
    }

    public void flagCallback28(int index) {
        if(index < 0) return;
        callback28.put(index, true);
    }

    /**
     * Feeds adjustMethodIdIndex. Repeating a key replaces its earlier value, so the last put wins.
     */
    public void putBinding(int key, int value) {
        binding.put(key, value);
    }

    public void flagCallback26(int index) {
        if(index < 0) return;
        callback26.put(index, true);
    }

    public void putKeyMain(int key, int value) {
        keyMain.put(key, value);
    }

    public void flagCallback15(int index) {
        if(index < 0) return;
        callback15.put(index, true);
    }

    public void flagCallback21(int index) {
        if(index < 0) return;
        callback21.put(index, true);
    }

    public void flagCallback27(int index) {
        if(index < 0) return;
        callback27.put(index, true);
    }

    public void flagCallback19(int index) {
        if(index < 0) return;
        callback19.put(index, true);
    }

    /**
     * Static values offsets use entry11 with callback25.
     */
    @Override
    public int adjustStaticValuesOffset(int key) {
        int index = entry11.indexOfKey(key);
        if (index < 0) {
            if (key < 0 || !callback25.containsKey(key)) return key;
            return -1;
        }
        return entry11.valueAt(index);
    }

    public void flagCallback17(int index) {
        if(index < 0) return;
        callback17.put(index, true);
    }

    /**
     * Debug info offsets use entry13 with callback27, so a flagged unmapped offset yields -1.
     */
    @Override
    public int adjustDebugInfoItemOffset(int key) {
        int index = entry13.indexOfKey(key);
        if (index < 0) {
            if (key < 0 || !callback27.containsKey(key)) return key;
            return -1;
        }
        return entry13.valueAt(index);
    }

    /**
     * Feeds adjustFieldIdIndex through entry4.
     */
    public void putEntry4(int key, int value) {
        entry4.put(key, value);
    }

    public void putEntry9(int key, int value) {
        entry9.put(key, value);
    }

    public void flagCallback16(int index) {
        if(index < 0) return;
        callback16.put(index, true);
    }

    public void flagCallback25(int index) {
        if(index < 0) return;
        callback25.put(index, true);
    }

    /**
     * Type list offsets pair entry6 with callback20, which flagCallback20 fills.
     */
    @Override
    public int adjustTypeListOffset(int key) {
        int index = entry6.indexOfKey(key);
        if (index < 0) {
            if (key < 0 || !callback20.containsKey(key)) return key;
            return -1;
        }
        return entry6.valueAt(index);
    }

    /**
     * Code offsets pair entry14 with callback28, the last of the fourteen pairs.
     */
    @Override
    public int adjustCodeOffset(int key) {
        int index = entry14.indexOfKey(key);
        if (index < 0) {
            if (key < 0 || !callback28.containsKey(key)) return key;
            return -1;
        }
        return entry14.valueAt(index);
    }

    /**
     * Marks an annotations directory offset so that adjustAnnotationsDirectoryOffset returns -1
     * for it when entry10 has no mapping.
     */
    public void flagCallback24(int index) {
        if(index < 0) return;
        callback24.put(index, true);
    }

    public void putEntry11(int key, int value) {
        entry11.put(key, value);
    }

    /**
     * Annotation offsets pair entry7 with callback21. An unmapped, unflagged offset such as 12
     * comes back as 12.
     */
    @Override
    public int adjustAnnotationOffset(int key) {
        int index = entry7.indexOfKey(key);
        if (index < 0) {
            if (key < 0 || !callback21.containsKey(key)) return key;
            return -1;
        }
        return entry7.valueAt(index);
    }
}
