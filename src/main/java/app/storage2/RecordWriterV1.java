/*
 * Builds FlatBuffers data: writeRecord emits a three-field table with two ints and one reference,
 * and writeInts emits a vector of references to objects already built.
 */
package app.storage2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordWriterV1 extends Table {
    public static int writeRecord(FlatBufferBuilder writer, int slot0, int slot1, int slot2) {
        writer.startTable(3);
        writer.addOffset(2, slot2, 0);
        writer.addInt(1, slot1, 0);
        writer.addInt(0, slot0, 0);
        return writer.endTable();
    }
    public static int writeInts(FlatBufferBuilder writer, int[] values) {
        writer.startVector(4, values.length, 4);
        // The builder grows backwards, so adding in reverse leaves values[0] at index 0.
        for (int i = values.length - 1; i >= 0; i--) writer.addOffset(values[i]);
        return writer.endVector();
    }
}
