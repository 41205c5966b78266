/*
 * Serializes a five-field FlatBuffers table of three bytes and two offsets. The objects those
 * offsets point to must already exist in the same builder before encode starts the table. encode
 * writes the 4-byte offsets before the bytes, so the narrow values pack behind the wide ones with
 * less padding.
 */
package app.codec;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Writes the fields of this message through the builder.
 */
public final class AdSlotConfig extends Table {

    public static int encode(FlatBufferBuilder w,
            byte field0,
            byte field1,
            int field2,
            byte field3,
            int field4) {
        w.startTable(5);
        writeField4(w, field4);
        writeField2(w, field2);
        writeField3(w, field3);
        writeField1(w, field1);
        writeField0(w, field0);
        return getLength(w);
    }

    // Field 0
    public static void writeField0(FlatBufferBuilder w, byte value) {
        // A byte equal to the default 0 is omitted unless the builder forces defaults, and readers
        // then get 0.
        w.addByte(0, value, 0);
    }

    // Field 1
    public static void writeField1(FlatBufferBuilder w, byte value) {
        w.addByte(1, value, 0);
    }

    // Field 2
    public static void writeField2(FlatBufferBuilder w, int value) {
        w.addOffset(2, value, 0);
    }

    // Field 3
    public static void writeField3(FlatBufferBuilder w, byte value) {
        w.addByte(3, value, 0);
    }

    // Field 4
    public static void writeField4(FlatBufferBuilder w, int value) {
        w.addOffset(4, value, 0);
    }

    public static int getLength(FlatBufferBuilder w) {
        return w.endTable();
    }

}
