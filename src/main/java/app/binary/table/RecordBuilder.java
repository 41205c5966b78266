/*
 * Writes a FlatBuffers table with offsets in slots 0 and 1 and a byte in slot 2; build calls the
 * adds inside startTable and endTable and returns the table's offset.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordBuilder extends Table {

    public static int finish(final FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public static void addIntField0(final FlatBufferBuilder writer, final int value) {
        // A 0 offset is taken as the default and leaves the slot absent.
        writer.addOffset(0, value, 0);
    }

    public static void addByteField2(final FlatBufferBuilder writer, final byte value) {
        writer.addByte(2, value, 0);
    }

    public static void addIntField1(final FlatBufferBuilder writer, final int value) {
        writer.addOffset(1, value, 0);
    }

    // Writes a three-field record and returns its offset.
    public static int build(
        final FlatBufferBuilder writer,
        final int value0,
        final int value1,
        final byte value2) {
        // Both offsets must come from objects finished before this call, since the builder rejects
        // starting one object while a table is open.
        writer.startTable(3);
        addIntField1(writer, value1);
        addIntField0(writer, value0);
        addByteField2(writer, value2);
        return finish(writer);
    }
}
