/*
 * Writes a FlatBuffers table with an offset in slot 0 and bytes in slots 1 and 2, and build
 * returns the table's offset from endTable for use by a parent table.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class FlagRecordBuilder extends Table {

    public static int finish(final FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public static void addIntField0(final FlatBufferBuilder writer, final int value) {
        writer.addOffset(0, value, 0);
    }

    public static void addByteField1(final FlatBufferBuilder writer, final byte value) {
        // A byte of 0 equals the default and is not stored.
        writer.addByte(1, value, 0);
    }

    public static void addByteField2(final FlatBufferBuilder writer, final byte value) {
        writer.addByte(2, value, 0);
    }

    // Writes an int and two byte fields and returns the record's offset.
    public static int build(
        final FlatBufferBuilder writer,
        final int value0,
        final byte value1,
        final byte value2) {
        writer.startTable(3);
        // Any slot order works here because the vtable records where each field lands.
        addIntField0(writer, value0);
        addByteField2(writer, value2);
        addByteField1(writer, value1);
        return finish(writer);
    }
}
