/*
 * Writes one 30-slot FlatBuffers table into a FlatBufferBuilder and builds int vectors to go with
 * it. Each addXSlotN helper stores one field at slot N with a default of 0. build opens the table,
 * calls the helpers and closes it through getOffset. The writeIntArray methods produce vectors
 * whose offsets can be passed into build. Strings and vectors must be finished in the same builder
 * before build starts, because their offsets are stored as references into it.
 */
package app.codec.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * 按槽位写入表字段的静态构建方法
 */
public final class TableBuilder extends Table {
    public static void addIntSlot0(FlatBufferBuilder b, int x) {
        // addOffset stores x as a reference to an object already in b; with default 0, a zero x
        // leaves the slot absent unless the builder forces defaults.
        b.addOffset(0, x, 0);
    }


    public static void addIntSlot1(FlatBufferBuilder b, int x) {
        b.addOffset(1, x, 0);
    }


    public static void addShortSlot3(FlatBufferBuilder b, short x) {
        b.addShort(3, x, 0);
    }


    public static void addIntSlot4(FlatBufferBuilder b, int x) {
        b.addOffset(4, x, 0);
    }


    public static void addIntSlot5(FlatBufferBuilder b, int x) {
        b.addOffset(5, x, 0);
    }


    public static void addIntSlot6(FlatBufferBuilder b, int x) {
        b.addOffset(6, x, 0);
    }


    public static void addIntSlot7(FlatBufferBuilder b, int x) {
        // Slots 7, 13, 14 and 22 go through addInt rather than addOffset like the other int slots, so
        // keep each slot on its own call when editing.
        b.addInt(7, x, 0);
    }


    public static void addIntSlot8(FlatBufferBuilder b, int x) {
        b.addOffset(8, x, 0);
    }


    public static void addLongSlot9(FlatBufferBuilder b, long x) {
        b.addLong(9, x, 0);
    }


    public static void addLongSlot10(FlatBufferBuilder b, long x) {
        b.addLong(10, x, 0);
    }


    public static void addIntSlot11(FlatBufferBuilder b, int x) {
        b.addOffset(11, x, 0);
    }


    public static void addIntSlot12(FlatBufferBuilder b, int x) {
        b.addOffset(12, x, 0);
    }


    public static void addIntSlot13(FlatBufferBuilder b, int x) {
        b.addInt(13, x, 0);
    }


    public static void addIntSlot14(FlatBufferBuilder b, int x) {
        b.addInt(14, x, 0);
    }


    public static void addByteSlot15(FlatBufferBuilder b, byte x) {
        b.addByte(15, x, 0);
    }


    public static void addIntSlot16(FlatBufferBuilder b, int x) {
        b.addOffset(16, x, 0);
    }


    public static void addIntSlot17(FlatBufferBuilder b, int x) {
        b.addOffset(17, x, 0);
    }


    public static void addLongSlot18(FlatBufferBuilder b, long x) {
        b.addLong(18, x, 0);
    }


    public static void addLongSlot19(FlatBufferBuilder b, long x) {
        b.addLong(19, x, 0);
    }


    public static void addIntSlot20(FlatBufferBuilder b, int x) {
        b.addOffset(20, x, 0);
    }


    public static void addIntSlot21(FlatBufferBuilder b, int x) {
        b.addOffset(21, x, 0);
    }


    public static void addIntSlot22(FlatBufferBuilder b, int x) {
        b.addInt(22, x, 0);
    }


    public static void addIntSlot23(FlatBufferBuilder b, int x) {
        b.addOffset(23, x, 0);
    }


    public static void addIntSlot24(FlatBufferBuilder b, int x) {
        b.addOffset(24, x, 0);
    }


    public static void addIntSlot25(FlatBufferBuilder b, int x) {
        b.addOffset(25, x, 0);
    }


    public static void addIntSlot26(FlatBufferBuilder b, int x) {
        b.addOffset(26, x, 0);
    }


    public static void addIntSlot27(FlatBufferBuilder b, int x) {
        b.addOffset(27, x, 0);
    }


    public static void addIntSlot28(FlatBufferBuilder b, int x) {
        b.addOffset(28, x, 0);
    }


    public static void addIntSlot29(FlatBufferBuilder b, int x) {
        b.addOffset(29, x, 0);
    }


    public static void addLongSlot2(FlatBufferBuilder b, long x) {
        b.addLong(2, x, 0);
    }


    public static int getOffset(FlatBufferBuilder b) {
        // Writes the vtable for the fields added since startTable and returns the table's offset,
        // which can be finished as the root or stored in another table.
        return b.endTable();
    }


    /**
     * A null x throws NullPointerException at x.length. An empty x writes no elements and still
     * returns the value of b.endVector().
     */
    public static int writeIntArray(FlatBufferBuilder b, int[] x) {
        // Each element is a four-byte offset aligned to four bytes.
        b.startVector(4, x.length, 4);
        // The builder grows back to front, so adding from the end makes x[0] read first; for
        // example, {a, b, c} is added as c, b, a.
        for (int h = x.length - 1; h >= 0; --h) {
            // Each value becomes a relative reference, so it must be the offset of an object
            // already written to b.
            b.addOffset(x[h]);
        }
        return b.endVector();
    }


    /**
     * Same steps as writeIntArray: elements must be offsets already in b, and the vector reads
     * back in array order.
     */
    public static int writeIntArray2(FlatBufferBuilder b, int[] x) {
        b.startVector(4, x.length, 4);
        for (int h = x.length - 1; h >= 0; --h) {
            b.addOffset(x[h]);
        }
        return b.endVector();
    }


    public static int writeIntArray3(FlatBufferBuilder b, int[] x) {
        b.startVector(4, x.length, 4);
        for (int h = x.length - 1; h >= 0; --h) {
            b.addOffset(x[h]);
        }
        return b.endVector();
    }


    /**
     * Any argument equal to 0 is left out unless defaults are forced, so readers see that field as
     * absent; for example, offsetName 0 makes Table.getName return null.
     */
    public static int build(
            FlatBufferBuilder b,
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
        // Reserves slots 0 to 29, which covers every slot used below; no other object can be
        // started in b until getOffset ends the table.
        b.startTable(30);
        // Fields go from largest to smallest, longs, then ints, then the short and the byte, which
        // keeps alignment padding low.
        addLongSlot19(b, field);
        addLongSlot18(b, logicFlag);
        addLongSlot10(b, columnNames);
        addLongSlot9(b, idxs);
        addLongSlot2(b, offsetTypeObj);
        // The slot number, not the call order, decides where a reader finds each field; the order
        // only affects the byte layout.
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
