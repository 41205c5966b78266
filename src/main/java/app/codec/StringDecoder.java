/*
 * Serializes an eleven-field FlatBuffers table of six offsets, three ints, one long and one byte.
 * encode writes the 8-byte long first, then the 4-byte ints and offsets, then the byte, so each
 * value aligns with little padding. Every object an offset points to must be created in the same
 * builder before startTable, because the builder rejects nested objects.
 */
package app.codec;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Writes the fields of this message through the builder.
 */
public final class StringDecoder extends Table {

    public static int encode(FlatBufferBuilder w,
            int field0,
            int field1,
            long field2,
            byte field3,
            int field4,
            int field5,
            int field6,
            int field7,
            int field8,
            int field9,
            int field10) {
        // The slot count of 11 must cover the highest field index written, which is 10.
        w.startTable(11);
        writeField2(w, field2);
        writeField10(w, field10);
        writeField9(w, field9);
        writeField8(w, field8);
        writeField7(w, field7);
        writeField6(w, field6);
        writeField5(w, field5);
        writeField4(w, field4);
        writeField1(w, field1);
        writeField0(w, field0);
        writeField3(w, field3);
        return getLength(w);
    }

    // Field 0
    public static void writeField0(FlatBufferBuilder w, int value) {
        w.addOffset(0, value, 0);
    }

    // Field 1
    public static void writeField1(FlatBufferBuilder w, int value) {
        w.addOffset(1, value, 0);
    }

    // Field 2
    public static void writeField2(FlatBufferBuilder w, long value) {
        // Zero is the default, so a value of 0L takes no space and reads back as 0.
        w.addLong(2, value, 0L);
    }

    // Field 3
    public static void writeField3(FlatBufferBuilder w, byte value) {
        w.addByte(3, value, 0);
    }

    // Field 4
    public static void writeField4(FlatBufferBuilder w, int value) {
        w.addInt(4, value, 0);
    }

    // Field 5
    public static void writeField5(FlatBufferBuilder w, int value) {
        w.addOffset(5, value, 0);
    }

    // Field 6
    public static void writeField6(FlatBufferBuilder w, int value) {
        w.addInt(6, value, 0);
    }

    // Field 7
    public static void writeField7(FlatBufferBuilder w, int value) {
        w.addOffset(7, value, 0);
    }

    // Field 8
    public static void writeField8(FlatBufferBuilder w, int value) {
        w.addOffset(8, value, 0);
    }

    // Field 9
    public static void writeField9(FlatBufferBuilder w, int value) {
        w.addOffset(9, value, 0);
    }

    // Field 10
    public static void writeField10(FlatBufferBuilder w, int value) {
        w.addOffset(10, value, 0);
    }

    public static int getLength(FlatBufferBuilder w) {
        // The returned offset is what a caller passes to a parent field or to the builder's finish
        // step.
        return w.endTable();
    }

}
