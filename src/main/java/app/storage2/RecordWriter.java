/*
 * Builds a one-field table that stores i2 in field 0 and returns its offset in the builder.
 */
package app.storage2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordWriter extends Table {
    public static int writeRecord(FlatBufferBuilder bitWriter, int i2) {
        bitWriter.startTable(1);
        bitWriter.addInt(0, i2, 0);
        return bitWriter.endTable();
    }
}
