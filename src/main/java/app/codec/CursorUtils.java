/*
 * Serializes a two-field FlatBuffers table of offsets to objects built earlier in the same
 * builder. encode starts, fills and ends the table, then returns its offset.
 */
package app.codec;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Writes the fields of this message through the builder.
 */
public final class CursorUtils extends Table {

    public static int encode(FlatBufferBuilder w,
            int field0,
            int field1) {
        w.startTable(2);
        writeField1(w, field1);
        writeField0(w, field0);
        return getLength(w);
    }

    // Field 0
    public static void writeField0(FlatBufferBuilder w, int value) {
        // An offset of 0 equals the default, so the field is left out and reads as absent.
        w.addOffset(0, value, 0);
    }

    // Field 1
    public static void writeField1(FlatBufferBuilder w, int value) {
        w.addOffset(1, value, 0);
    }

    public static int getLength(FlatBufferBuilder w) {
        return w.endTable();
    }

}
