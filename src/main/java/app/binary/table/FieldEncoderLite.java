package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/** A one-field table: the offset of a string written before it (the device serial of AppCollector). */
public final class FieldEncoderLite extends Table {

    public static int write(FlatBufferBuilder builder, int valueOffset) {
        builder.startTable(1);
        builder.addOffset(0, valueOffset, 0);
        return builder.endTable();
    }
}
