package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * 消息字段写入器 - 提供消息各字段的写入功能
 *
 */
public final class MessageFieldWriters extends Table {

    /**
     * Write offset field (slot 1)
     */
    public static void writeField1(FlatBufferBuilder w, int v) {
        // Every field writer passes 0 as the third argument. Slot 1 is written with
        // addOffsetField, so v goes to the writer as an offset rather than a plain int.
        w.addOffset(1, v, 0);
    }

    /**
     * Write int field (slot 28)
     */
    public static void writeField28(FlatBufferBuilder w, int v) {
        w.addInt(28, v, 0);
    }

    /**
     * Write byte field (slot 20)
     */
    public static void writeByteField20(FlatBufferBuilder w, byte v) {
        // Byte slots take a byte, so a wider value has to be narrowed by the caller before it
        // reaches this method.
        w.addByte(20, v, 0);
    }

    /**
     * Write int field (slot 21)
     */
    public static void writeField21(FlatBufferBuilder w, int v) {
        w.addInt(21, v, 0);
    }

    /**
     * Write int field (slot 7)
     */
    public static void writeField7(FlatBufferBuilder w, int v) {
        w.addInt(7, v, 0);
    }

    /**
     * Write byte field (slot 3)
     */
    public static void writeByteField3(FlatBufferBuilder w, byte v) {
        w.addByte(3, v, 0);
    }

    /**
     * Write byte field (slot 2)
     */
    public static void writeByteField2(FlatBufferBuilder w, byte v) {
        w.addByte(2, v, 0);
    }

    /**
     * Write int field (slot 6)
     */
    public static void writeField6(FlatBufferBuilder w, int v) {
        w.addInt(6, v, 0);
    }

    /**
     * Write int field (slot 16)
     */
    public static void writeField16(FlatBufferBuilder w, int v) {
        w.addInt(16, v, 0);
    }

    /**
     * Write int field (slot 14)
     */
    public static void writeField14(FlatBufferBuilder w, int v) {
        w.addInt(14, v, 0);
    }

    /**
     * Write int vector (element size 4, alignment 4)
     */
    public static int writeArray1(FlatBufferBuilder w, int[] arr) {
        // The arguments are element size, element count and alignment; every vector writer here
        // uses 4-byte elements with 4-byte alignment.
        w.startVector(4, arr.length, 4);
        // Elements are added from the last index down to index 0, so the writer receives arr in
        // reverse order. Every vector writer in this class uses this same direction. A null arr
        // throws at arr.length before any vector is started. An empty arr starts and ends a vector
        // with no elements.
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            w.addInt(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write offset vector (element size 4, alignment 4)
     */
    public static int writeArray2(FlatBufferBuilder w, int[] arr) {
        w.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            // This has the same layout as writeArray1. The only difference is that each element is
            // handed over with addOffset rather than addInt.
            w.addOffset(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write offset vector (element size 4, alignment 4)
     */
    public static int writeArray3(FlatBufferBuilder w, int[] arr) {
        w.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            w.addOffset(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write offset vector (element size 4, alignment 4)
     */
    public static int writeArray4(FlatBufferBuilder w, int[] arr) {
        w.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            w.addOffset(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write int vector (element size 4, alignment 4)
     */
    public static int writeArray5(FlatBufferBuilder w, int[] arr) {
        w.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            w.addInt(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write int vector (element size 4, alignment 4)
     */
    public static int writeArray6(FlatBufferBuilder w, int[] arr) {
        w.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            w.addInt(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write offset field (slot 0)
     */
    public static void writeField0(FlatBufferBuilder w, int v) {
        w.addOffset(0, v, 0);
    }

    /**
     * Write offset vector (element size 4, alignment 4)
     */
    public static int writeArray7(FlatBufferBuilder w, int[] arr) {
        w.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            w.addOffset(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write int field (slot 25)
     */
    public static void writeField25(FlatBufferBuilder w, int v) {
        w.addInt(25, v, 0);
    }

    /**
     * Write offset vector (element size 4, alignment 4)
     */
    public static int writeArray8(FlatBufferBuilder w, int[] arr) {
        w.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            w.addOffset(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write int field (slot 26)
     */
    public static void writeField26(FlatBufferBuilder w, int v) {
        w.addInt(26, v, 0);
    }

    /**
     * Write offset field (slot 27)
     */
    public static void writeField27(FlatBufferBuilder w, int v) {
        w.addOffset(27, v, 0);
    }

    /**
     * Write int field (slot 15)
     */
    public static void writeField15(FlatBufferBuilder w, int v) {
        w.addInt(15, v, 0);
    }

    /**
     * Write int field (slot 12)
     */
    public static void writeField12(FlatBufferBuilder w, int v) {
        w.addInt(12, v, 0);
    }

    /**
     * Write int field (slot 23)
     */
    public static void writeField23(FlatBufferBuilder w, int v) {
        w.addInt(23, v, 0);
    }

    /**
     * Write byte field (slot 29)
     */
    public static void writeByteField29(FlatBufferBuilder w, byte v) {
        w.addByte(29, v, 0);
    }

    /**
     * Write int field (slot 18)
     */
    public static void writeField18(FlatBufferBuilder w, int v) {
        w.addInt(18, v, 0);
    }

    /**
     * Write int field (slot 17)
     */
    public static void writeField17(FlatBufferBuilder w, int v) {
        w.addInt(17, v, 0);
    }

    /**
     * Write offset vector (element size 4, alignment 4)
     */
    public static int writeArray9(FlatBufferBuilder w, int[] arr) {
        w.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            w.addOffset(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write int field (slot 13)
     */
    public static void writeField13(FlatBufferBuilder w, int v) {
        w.addInt(13, v, 0);
    }

    /**
     * Write int field (slot 19)
     */
    public static void writeField19(FlatBufferBuilder w, int v) {
        w.addInt(19, v, 0);
    }

    /**
     * Write int field (slot 10)
     */
    public static void writeField10(FlatBufferBuilder w, int v) {
        w.addInt(10, v, 0);
    }

    /**
     * Write offset vector (element size 4, alignment 4)
     */
    public static int writeArray10(FlatBufferBuilder w, int[] arr) {
        w.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            w.addOffset(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write int field (slot 11)
     */
    public static void writeField11(FlatBufferBuilder w, int v) {
        w.addInt(11, v, 0);
    }

    /**
     * Write offset vector (element size 4, alignment 4)
     */
    public static int writeArray11(FlatBufferBuilder w, int[] arr) {
        w.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            w.addOffset(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write int field (slot 5)
     */
    public static void writeField5(FlatBufferBuilder w, int v) {
        w.addInt(5, v, 0);
    }

    /**
     * Write int field (slot 4)
     */
    public static void writeField4(FlatBufferBuilder w, int v) {
        w.addInt(4, v, 0);
    }

    /**
     * Write offset vector (element size 4, alignment 4)
     */
    public static int writeArray12(FlatBufferBuilder w, int[] arr) {
        w.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            w.addOffset(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write offset vector (element size 4, alignment 4)
     */
    public static int writeArray13(FlatBufferBuilder w, int[] arr) {
        w.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            w.addOffset(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write int field (slot 24)
     */
    public static void writeField24(FlatBufferBuilder w, int v) {
        w.addInt(24, v, 0);
    }

    /**
     * Write int field (slot 8)
     */
    public static void writeField8(FlatBufferBuilder w, int v) {
        w.addInt(8, v, 0);
    }

    /**
     * Write offset vector (element size 4, alignment 4)
     */
    public static int writeArray14(FlatBufferBuilder w, int[] arr) {
        w.startVector(4, arr.length, 4);
        for (int i = arr.length - 1; i >= 0; i -= 1) {
            w.addOffset(arr[i]);
        }
        return w.endVector();
    }

    /**
     * Write int field (slot 22)
     */
    public static void writeField22(FlatBufferBuilder w, int v) {
        w.addInt(22, v, 0);
    }

    /**
     * Write int field (slot 9)
     */
    public static void writeField9(FlatBufferBuilder w, int v) {
        w.addInt(9, v, 0);
    }

    /**
     * Write an entire message with all 30 fields and return its offset
     */
    public static int encode(FlatBufferBuilder w, int field0, int field1, byte field2, byte field3, int field4, int field5,
            int field6, int field7, int field8, int field9, int field10, int field11, int field12, int field13,
            int field14, int field15, int field16, int field17, int field18, int field19, byte field20,
            int field21, int field22, int field23, int field24, int field25, int field26, int field27,
            int field28, byte field29) {
        // 30 is the slot count, so valid slots are 0 through 29. encode writes each of these slots
        // exactly once.
        w.startTable(30);

        // Wider fields first, byte fields last
        writeField28(w, field28);
        // From here, slots 28 down to 4 are written in descending order. Slot 20 is skipped
        // because it is a byte field and is written with the other byte fields at the end.
        writeField27(w, field27);
        writeField26(w, field26);
        writeField25(w, field25);
        writeField24(w, field24);
        writeField23(w, field23);
        writeField22(w, field22);
        writeField21(w, field21);
        writeField19(w, field19);
        writeField18(w, field18);
        writeField17(w, field17);
        writeField16(w, field16);
        writeField15(w, field15);
        writeField14(w, field14);
        writeField13(w, field13);
        writeField12(w, field12);
        writeField11(w, field11);
        writeField10(w, field10);
        writeField9(w, field9);
        writeField8(w, field8);
        writeField7(w, field7);
        writeField6(w, field6);
        writeField5(w, field5);
        writeField4(w, field4);
        // Offset slots 1 and 0 close the four-byte group. Together with slot 27, they are the only
        // offset fields in this message.
        writeField1(w, field1);
        writeField0(w, field0);
        // Byte slots 29, 20, 3 and 2 follow, also in descending order. A new byte field belongs in
        // this group, after all four-byte fields.
        writeByteField29(w, field29);
        writeByteField20(w, field20);
        writeByteField3(w, field3);
        writeByteField2(w, field2);

        // encode closes the table itself, so getResult must not be called again on the same writer
        // for this message.
        return getResult(w);
    }

    /**
     * Finish the message and return its offset
     */
    public static int getResult(FlatBufferBuilder w) {
        // This closes the table opened by startTable and is only meaningful after a startTable on
        // w. Its return value is what encode returns for the message.
        return w.endTable();
    }

}
