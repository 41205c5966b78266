package app.codec.table;

import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.uc9aucc1uc82uccaucc1uca4uccducbf;
import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucb8ucbf.ucaeucb3ucb0uc9a.ucb0ucb0uca8uc97ucb5ucae;

/**
 * 按槽位写入表字段的静态构建方法
 */
public final class TableBuilder extends ucb0ucb0uca8uc97ucb5ucae {
    public static void addIntSlot0(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(0, x, 0);
    }


    public static void addIntSlot1(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(1, x, 0);
    }


    /**
     * Slot 3 is the only short slot, and build adds it after every int.
     */
    public static void addShortSlot3(uc9aucc1uc82uccaucc1uca4uccducbf b, short x) {
        b.ಮಳಶ್(3, x, 0);
    }


    public static void addIntSlot4(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(4, x, 0);
    }


    public static void addIntSlot5(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(5, x, 0);
    }


    public static void addIntSlot6(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(6, x, 0);
    }


    public static void addIntSlot7(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        // Slots 7, 13, 14 and 22 go through ವಿೊಳತವು್ rather than ಸಿ like the other int slots, so
        // keep each slot on its own call when editing.
        b.ವಿೊಳತವು್(7, x, 0);
    }


    public static void addIntSlot8(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(8, x, 0);
    }


    public static void addLongSlot9(uc9aucc1uc82uccaucc1uca4uccducbf b, long x) {
        b.ತನಜುಜುುಜ(9, x, 0);
    }


    public static void addLongSlot10(uc9aucc1uc82uccaucc1uca4uccducbf b, long x) {
        b.ತನಜುಜುುಜ(10, x, 0);
    }


    public static void addIntSlot11(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(11, x, 0);
    }


    public static void addIntSlot12(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(12, x, 0);
    }


    public static void addIntSlot13(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ವಿೊಳತವು್(13, x, 0);
    }


    public static void addIntSlot14(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ವಿೊಳತವು್(14, x, 0);
    }


    /**
     * Slot 15 is the only byte slot, and build adds it last of all.
     */
    public static void addByteSlot15(uc9aucc1uc82uccaucc1uca4uccducbf b, byte x) {
        b.ತುಞಿಂಂ(15, x, 0);
    }


    public static void addIntSlot16(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(16, x, 0);
    }


    public static void addIntSlot17(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(17, x, 0);
    }


    public static void addLongSlot18(uc9aucc1uc82uccaucc1uca4uccducbf b, long x) {
        b.ತನಜುಜುುಜ(18, x, 0);
    }


    public static void addLongSlot19(uc9aucc1uc82uccaucc1uca4uccducbf b, long x) {
        b.ತನಜುಜುುಜ(19, x, 0);
    }


    public static void addIntSlot20(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(20, x, 0);
    }


    public static void addIntSlot21(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(21, x, 0);
    }


    public static void addIntSlot22(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ವಿೊಳತವು್(22, x, 0);
    }


    public static void addIntSlot23(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(23, x, 0);
    }


    public static void addIntSlot24(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(24, x, 0);
    }


    public static void addIntSlot25(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(25, x, 0);
    }


    public static void addIntSlot26(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(26, x, 0);
    }


    public static void addIntSlot27(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(27, x, 0);
    }


    public static void addIntSlot28(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(28, x, 0);
    }


    public static void addIntSlot29(uc9aucc1uc82uccaucc1uca4uccducbf b, int x) {
        b.ಸಿ(29, x, 0);
    }


    /**
     * Slot 2 holds a long even though slots 0, 1 and 3 next to it do not, so build adds it with
     * the other longs.
     */
    public static void addLongSlot2(uc9aucc1uc82uccaucc1uca4uccducbf b, long x) {
        b.ತನಜುಜುುಜ(2, x, 0);
    }


    public static int getOffset(uc9aucc1uc82uccaucc1uca4uccducbf b) {
        return b.ಸರ();
    }


    /**
     * A null x throws NullPointerException at x.length. An empty x writes no elements and still
     * returns the value of b.ಶರ().
     */
    public static int writeIntArray(uc9aucc1uc82uccaucc1uca4uccducbf b, int[] x) {
        b.ಮತಸಜ(4, x.length, 4);
        // Elements go in from the last index down to index 0.
        for (int h = x.length - 1; h >= 0; --h) {
            b.ಸಿತನರನಂಶ(x[h]);
        }
        return b.ಶರ();
    }


    /**
     * Same steps as writeIntArray.
     */
    public static int writeIntArray2(uc9aucc1uc82uccaucc1uca4uccducbf b, int[] x) {
        b.ಮತಸಜ(4, x.length, 4);
        for (int h = x.length - 1; h >= 0; --h) {
            b.ಸಿತನರನಂಶ(x[h]);
        }
        return b.ಶರ();
    }


    /**
     * Same steps as writeIntArray.
     */
    public static int writeIntArray3(uc9aucc1uc82uccaucc1uca4uccducbf b, int[] x) {
        b.ಮತಸಜ(4, x.length, 4);
        for (int h = x.length - 1; h >= 0; --h) {
            b.ಸಿತನರನಂಶ(x[h]);
        }
        return b.ಶರ();
    }


    public static int build(
            uc9aucc1uc82uccaucc1uca4uccducbf b,
            int offsetName,
            int offsetType,
            long offsetTypeObj,
            short isAuth,
            int prop,
            int isApon,
            int page,
            int idx,
            int columns,
            long idxs,
            long columnNames,
            int fKeys,
            int myColumns,
            int refColumns,
            int aclType,
            byte tag,
            int fullName,
            int isTable,
            long logicFlag,
            long field,
            int pid,
            int currentAction,
            int currentTime,
            int size,
            int flag,
            int f0,
            int f1,
            int f2,
            int f3,
            int f4
    ) {
        // The 30 passed here matches the slot numbers 0 to 29 used below, so any new slot number
        // must stay under it or this count must grow.
        b.ಞು(30);
        // Values go in grouped by width: all long slots first, then the int slots, then the short
        // slot 3, and the byte slot 15 last. Within each group slots run from high to low. A new
        // field should join its own width group.
        addLongSlot19(b, field);
        addLongSlot18(b, logicFlag);
        addLongSlot10(b, columnNames);
        addLongSlot9(b, idxs);
        addLongSlot2(b, offsetTypeObj);
        addIntSlot29(b, f4);
        addIntSlot28(b, f3);
        addIntSlot27(b, f2);
        addIntSlot26(b, f1);
        addIntSlot25(b, f0);
        addIntSlot24(b, flag);
        addIntSlot23(b, size);
        addIntSlot22(b, currentTime);
        addIntSlot21(b, currentAction);
        addIntSlot20(b, pid);
        addIntSlot17(b, isTable);
        addIntSlot16(b, fullName);
        addIntSlot14(b, aclType);
        addIntSlot13(b, refColumns);
        addIntSlot12(b, myColumns);
        addIntSlot11(b, fKeys);
        addIntSlot8(b, columns);
        addIntSlot7(b, idx);
        addIntSlot6(b, page);
        addIntSlot5(b, isApon);
        addIntSlot4(b, prop);
        addIntSlot1(b, offsetType);
        addIntSlot0(b, offsetName);
        addShortSlot3(b, isAuth);
        addByteSlot15(b, tag);
        return getOffset(b);
    }
}
