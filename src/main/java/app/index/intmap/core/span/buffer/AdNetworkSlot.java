package app.index.intmap.core.span.buffer;

import app.index.intmap.Item;

/**
 * Per-table id remapping: a mapped key returns its stored value, a flagged key
 * without a mapping returns -1, any other key is returned unchanged.
 */
public class AdNetworkSlot extends IdMapper {
    /**
     * Each entry field pairs with the Callback2 fourteen places later: entry1 with callback15,
     * codeTwo with callback16, keyMain with callback17, and so on up to entry14 with callback28.
     * Each lookup reads only its own pair, so a new table needs both a map and a flag set wired
     * into the same lookup.
     */
    public final Item.AdNetworkSlot.Entry entry1 = new Item.AdNetworkSlot.Entry();
    public final Item.AdNetworkSlot.Entry codeTwo = new Item.AdNetworkSlot.Entry();
    public final Item.AdNetworkSlot.Entry keyMain = new Item.AdNetworkSlot.Entry();
    public final Item.AdNetworkSlot.Entry entry4 = new Item.AdNetworkSlot.Entry();
    public final Item.AdNetworkSlot.Entry binding = new Item.AdNetworkSlot.Entry();
    public final Item.AdNetworkSlot.Entry entry6 = new Item.AdNetworkSlot.Entry();
    public final Item.AdNetworkSlot.Entry entry7 = new Item.AdNetworkSlot.Entry();
    public final Item.AdNetworkSlot.Entry entry8 = new Item.AdNetworkSlot.Entry();
    public final Item.AdNetworkSlot.Entry entry9 = new Item.AdNetworkSlot.Entry();
    public final Item.AdNetworkSlot.Entry entry10 = new Item.AdNetworkSlot.Entry();
    public final Item.AdNetworkSlot.Entry entry11 = new Item.AdNetworkSlot.Entry();
    public final Item.AdNetworkSlot.Entry entry12 = new Item.AdNetworkSlot.Entry();
    public final Item.AdNetworkSlot.Entry entry13 = new Item.AdNetworkSlot.Entry();
    public final Item.AdNetworkSlot.Entry entry14 = new Item.AdNetworkSlot.Entry();
    /**
     * Flag sets only ever hold non-negative keys, because every flagCallback method drops negative
     * indices before storing.
     */
    public final Item.AdNetworkSlot.Callback2 callback15 = new Item.AdNetworkSlot.Callback2();
    public final Item.AdNetworkSlot.Callback2 callback16 = new Item.AdNetworkSlot.Callback2();
    public final Item.AdNetworkSlot.Callback2 callback17 = new Item.AdNetworkSlot.Callback2();
    public final Item.AdNetworkSlot.Callback2 callback18 = new Item.AdNetworkSlot.Callback2();
    public final Item.AdNetworkSlot.Callback2 callback19 = new Item.AdNetworkSlot.Callback2();
    public final Item.AdNetworkSlot.Callback2 callback20 = new Item.AdNetworkSlot.Callback2();
    public final Item.AdNetworkSlot.Callback2 callback21 = new Item.AdNetworkSlot.Callback2();
    public final Item.AdNetworkSlot.Callback2 callback22 = new Item.AdNetworkSlot.Callback2();
    public final Item.AdNetworkSlot.Callback2 callback23 = new Item.AdNetworkSlot.Callback2();
    public final Item.AdNetworkSlot.Callback2 callback24 = new Item.AdNetworkSlot.Callback2();
    public final Item.AdNetworkSlot.Callback2 callback25 = new Item.AdNetworkSlot.Callback2();
    public final Item.AdNetworkSlot.Callback2 callback26 = new Item.AdNetworkSlot.Callback2();
    public final Item.AdNetworkSlot.Callback2 callback27 = new Item.AdNetworkSlot.Callback2();
    public final Item.AdNetworkSlot.Callback2 callback28 = new Item.AdNetworkSlot.Callback2();

    /**
     * A negative index is ignored without any signal, so it can never be flagged. This is what
     * lets lookups skip the flag check for negative keys.
     */
    public void flagCallback23(int index) {
        if(index < 0) return;
        callback23.flag(index, true);
    }

    public void putEntry10(int key, int value) {
        entry10.put(key, value);
    }

    /**
     * Precedence is mapping, then flag, then identity. For example, if key 5 maps to 9, the lookup
     * returns 9 even when 5 is flagged. If 5 is only flagged, it returns -1. If neither, it
     * returns 5.
     */
    @Override
    public int lookupEntry9(int key) {
        // A negative index from indexOf is treated as "no mapping"; any other index is a valid
        // position for valueAt.
        int index = entry9.indexOf(key);
        if (index < 0) {
            // Negative keys are checked first and returned unchanged, so contains is only ever
            // asked about non-negative keys, the only kind a flag set can hold.
            if (key < 0 || !callback23.contains(key)) return key;
            // -1 is not unique as a marker. A stored value of -1, or an unmapped key of -1,
            // produces the same result, so callers cannot tell these cases apart from the return
            // value alone.
            return -1;
        }
        // A stored mapping wins even for a negative key, so put accepts negative keys where
        // flagging does not.
        return entry9.valueAt(index);
    }

    public void putCodeTwo(int key, int value) {
        codeTwo.put(key, value);
    }

    /**
     * Same rule as lookupEntry9, checked against entry12 and callback26.
     */
    @Override
    public int lookupEntry12(int key) {
        int index = entry12.indexOf(key);
        if (index < 0) {
            if (key < 0 || !callback26.contains(key)) return key;
            return -1;
        }
        return entry12.valueAt(index);
    }

    public void flagCallback18(int index) {
        if(index < 0) return;
        callback18.flag(index, true);
    }

    public void putEntry13(int key, int value) {
        entry13.put(key, value);
    }

    public void putEntry12(int key, int value) {
        entry12.put(key, value);
    }

    /**
     * Same rule as lookupEntry9, checked against keyMain and callback17.
     */
    @Override
    public int lookupKeyMain(int key) {
        int index = keyMain.indexOf(key);
        if (index < 0) {
            if (key < 0 || !callback17.contains(key)) return key;
            return -1;
        }
        return keyMain.valueAt(index);
    }

    public void flagCallback20(int index) {
        if(index < 0) return;
        callback20.flag(index, true);
    }

    @Override
    public int lookupEntry10(int key) {
        int index = entry10.indexOf(key);
        if (index < 0) {
            if (key < 0 || !callback24.contains(key)) return key;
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
     * Same rule as lookupEntry9, checked against codeTwo and callback16.
     */
    @Override
    public int lookupCodeTwo(int key) {
        int index = codeTwo.indexOf(key);
        if (index < 0) {
            if (key < 0 || !callback16.contains(key)) return key;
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
     * Same rule as lookupEntry9, checked against entry1 and callback15.
     */
    @Override
    public int lookupEntry1(int key) {
        int index = entry1.indexOf(key);
        if (index < 0) {
            if (key < 0 || !callback15.contains(key)) return key;
            return -1;
        }
        return entry1.valueAt(index);
    }

    public void flagCallback22(int index) {
        if(index < 0) return;
        callback22.flag(index, true);
    }

    public void putEntry14(int key, int value) {
        entry14.put(key, value);
    }

    @Override
    public int lookupEntry8(int key) {
        int index = entry8.indexOf(key);
        if (index < 0) {
            if (key < 0 || !callback22.contains(key)) return key;
            return -1;
        }
        return entry8.valueAt(index);
    }

    @Override
    public int lookupEntry4(int key) {
        int index = entry4.indexOf(key);
        if (index < 0) {
            if (key < 0 || !callback18.contains(key)) return key;
            return -1;
        }
        return entry4.valueAt(index);
    }

    @Override
    public int lookupBinding(int key) {
        int index = binding.indexOf(key);
        if (index < 0) {
            if (key < 0 || !callback19.contains(key)) return key;
            return -1;
        }
        return binding.valueAt(index);
    }

    public void flagCallback28(int index) {
        if(index < 0) return;
        callback28.flag(index, true);
    }

    public void putBinding(int key, int value) {
        binding.put(key, value);
    }

    public void flagCallback26(int index) {
        if(index < 0) return;
        callback26.flag(index, true);
    }

    public void putKeyMain(int key, int value) {
        keyMain.put(key, value);
    }

    public void flagCallback15(int index) {
        if(index < 0) return;
        callback15.flag(index, true);
    }

    public void flagCallback21(int index) {
        if(index < 0) return;
        callback21.flag(index, true);
    }

    public void flagCallback27(int index) {
        if(index < 0) return;
        callback27.flag(index, true);
    }

    public void flagCallback19(int index) {
        if(index < 0) return;
        callback19.flag(index, true);
    }

    @Override
    public int lookupEntry11(int key) {
        int index = entry11.indexOf(key);
        if (index < 0) {
            if (key < 0 || !callback25.contains(key)) return key;
            return -1;
        }
        return entry11.valueAt(index);
    }

    public void flagCallback17(int index) {
        if(index < 0) return;
        callback17.flag(index, true);
    }

    @Override
    public int lookupEntry13(int key) {
        int index = entry13.indexOf(key);
        if (index < 0) {
            if (key < 0 || !callback27.contains(key)) return key;
            return -1;
        }
        return entry13.valueAt(index);
    }

    public void putEntry4(int key, int value) {
        entry4.put(key, value);
    }

    public void putEntry9(int key, int value) {
        entry9.put(key, value);
    }

    public void flagCallback16(int index) {
        if(index < 0) return;
        callback16.flag(index, true);
    }

    public void flagCallback25(int index) {
        if(index < 0) return;
        callback25.flag(index, true);
    }

    @Override
    public int lookupEntry6(int key) {
        int index = entry6.indexOf(key);
        if (index < 0) {
            if (key < 0 || !callback20.contains(key)) return key;
            return -1;
        }
        return entry6.valueAt(index);
    }

    @Override
    public int lookupEntry14(int key) {
        int index = entry14.indexOf(key);
        if (index < 0) {
            if (key < 0 || !callback28.contains(key)) return key;
            return -1;
        }
        return entry14.valueAt(index);
    }

    public void flagCallback24(int index) {
        if(index < 0) return;
        callback24.flag(index, true);
    }

    public void putEntry11(int key, int value) {
        entry11.put(key, value);
    }

    @Override
    public int lookupEntry7(int key) {
        int index = entry7.indexOf(key);
        if (index < 0) {
            if (key < 0 || !callback21.contains(key)) return key;
            return -1;
        }
        return entry7.valueAt(index);
    }
}
