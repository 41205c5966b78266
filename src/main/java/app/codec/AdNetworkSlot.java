/*
 * Serializes a four-field FlatBuffers table into the caller's builder. encode starts the table,
 * writes each field through its writer, ends it, and returns the table's offset. Field 0 is an
 * offset, so the object it points to must be finished in the same builder before encode starts.
 */
package app.codec;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Writes the fields of this message through the builder.
 */
public final class AdNetworkSlot extends Table {

    public static int encode(FlatBufferBuilder w,
            int field0,
            int field1,
            int field2,
            boolean field3) {
        w.startTable(4);
        writeField2(w, field2);
        writeField1(w, field1);
        writeField0(w, field0);
        // The one-byte boolean goes last, so it packs after the 4-byte values with less alignment
        // padding.
        writeField3(w, field3);
        return getLength(w);
    }

    // Field 0
    public static void writeField0(FlatBufferBuilder w, int value) {
        w.addOffset(0, value, 0);
    }

    // Field 1
    public static void writeField1(FlatBufferBuilder w, int value) {
        w.addInt(1, value, 0);
    }

    // Field 2
    public static void writeField2(FlatBufferBuilder w, int value) {
        w.addInt(2, value, 0);
    }

    // Field 3
    public static void writeField3(FlatBufferBuilder w, boolean value) {
        w.addBoolean(3, value, false);
    }

    public static int getLength(FlatBufferBuilder w) {
        return w.endTable();
    }

}
