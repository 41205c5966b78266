/*
 * Serializes one 17-slot FlatBuffers record. writeArray builds an int vector, and each writeField
 * method stores one scalar in a fixed slot. encodeRecord opens the table, fills every slot, then
 * closes it with getLength, which returns the table's offset in the builder.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ArrayUtil extends Table {

    public static int writeArray(FlatBufferBuilder b, int[] msg) {
        // Each element is 4 bytes with 4-byte alignment. The builder fills its buffer from the end
        // toward the start, so adding the last element first lets readers see the array in its
        // original order. Call this before startTable, because a vector cannot be built inside an
        // open table.
        b.startVector(4, msg.length, 4);
        // elements are written back to front
        for (int i = msg.length - 1; i >= 0; --i) {
            b.addInt(msg[i]);
        }
        return b.endVector();
    }
    public static void writeField0(FlatBufferBuilder b, int v) {
        // Because the default is 0, the builder leaves a zero value out of the buffer unless
        // force-defaults is on, and readers still get 0 from the absent slot.
        b.addInt(0, v, 0);
    }
    public static void writeField1(FlatBufferBuilder b, int v) {
        b.addInt(1, v, 0);
    }
    public static void writeField2(FlatBufferBuilder b, int v) {
        b.addInt(2, v, 0);
    }
    public static void writeField3(FlatBufferBuilder b, int v) {
        b.addInt(3, v, 0);
    }
    public static void writeField4(FlatBufferBuilder b, int v) {
        b.addInt(4, v, 0);
    }
    public static void writeField5(FlatBufferBuilder b, int v) {
        b.addInt(5, v, 0);
    }
    public static void writeField6(FlatBufferBuilder b, int v) {
        b.addInt(6, v, 0);
    }
    public static void writeField7(FlatBufferBuilder b, int v) {
        b.addInt(7, v, 0);
    }
    public static void writeField8(FlatBufferBuilder b, int v) {
        b.addInt(8, v, 0);
    }
    public static void writeField9(FlatBufferBuilder b, int v) {
        b.addInt(9, v, 0);
    }
    public static void writeField10(FlatBufferBuilder b, int v) {
        b.addInt(10, v, 0);
    }
    public static void writeField11(FlatBufferBuilder b, long v) {
        b.addLong(11, v, 0L);
    }
    public static void writeField12(FlatBufferBuilder b, long v) {
        b.addLong(12, v, 0L);
    }
    public static void writeField13(FlatBufferBuilder b, int v) {
        b.addInt(13, v, 0);
    }
    public static void writeField14(FlatBufferBuilder b, byte v) {
        b.addByte(14, v, 0);
    }
    public static void writeField15(FlatBufferBuilder b, int v) {
        b.addInt(15, v, 0);
    }
    public static void writeField16(FlatBufferBuilder b, int v) {
        b.addInt(16, v, 0);
    }
    public static int getLength(FlatBufferBuilder b) {
        // endTable needs an open startTable; it writes the vtable and returns the table's offset.
        return b.endTable();
    }

    /**
     * Parameters map to slots in reverse: o goes to slot 0, n to slot 1, and so on through e to
     * slot 10. The longs d and c go to slots 11 and 12, and b2, b3, i2 and i3 go to slots 13 to
     * 16.
     */
    public static int encodeRecord(FlatBufferBuilder b, int o, int n, int m, int l, int k, int j, int i, int h, int g, int f, int e, long d, long c, int b2, byte b3, int i2, int i3) {
        // The slot count must be greater than the highest field index used, which is 16.
        b.startTable(17);
        // wider fields first, the byte field last
        writeField12(b, c);
        writeField11(b, d);
        writeField16(b, i3);
        writeField15(b, i2);
        writeField13(b, b2);
        writeField10(b, e);
        writeField9(b, f);
        writeField8(b, g);
        writeField7(b, h);
        writeField6(b, i);
        writeField5(b, j);
        writeField4(b, k);
        writeField3(b, l);
        writeField2(b, m);
        writeField1(b, n);
        writeField0(b, o);
        // Adding the single byte after all the 4- and 8-byte fields avoids padding between the
        // wider fields.
        writeField14(b, b3);
        return getLength(b);
    }
}
