/*
 * Serializes a five-field FlatBuffers table of two offsets, one int and two booleans. encode
 * writes the 4-byte fields first and the booleans last, so the one-byte values pack after the
 * wider ones with less padding. Any referenced object must be finished before the table is
 * started.
 */
package app.codec;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Writes the fields of this message through the builder.
 */
public final class DialogHelper extends Table {

    public static int encode(FlatBufferBuilder w,
            int field0,
            boolean field1,
            boolean field2,
            int field3,
            int field4) {
        w.startTable(5);
        writeField4(w, field4);
        writeField3(w, field3);
        writeField0(w, field0);
        writeField2(w, field2);
        writeField1(w, field1);
        return getLength(w);
    }

    // Field 0
    public static void writeField0(FlatBufferBuilder w, int value) {
        w.addOffset(0, value, 0);
    }

    // Field 1
    public static void writeField1(FlatBufferBuilder w, boolean value) {
        // A false value equals the default and is not stored unless the builder forces defaults,
        // so readers get false from the missing field.
        w.addBoolean(1, value, false);
    }

    // Field 2
    public static void writeField2(FlatBufferBuilder w, boolean value) {
        w.addBoolean(2, value, false);
    }

    // Field 3
    public static void writeField3(FlatBufferBuilder w, int value) {
        w.addOffset(3, value, 0);
    }

    // Field 4
    public static void writeField4(FlatBufferBuilder w, int value) {
        w.addInt(4, value, 0);
    }

    public static int getLength(FlatBufferBuilder w) {
        return w.endTable();
    }

}
