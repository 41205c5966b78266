/*
 * Writes a FlatBuffers table holding two offset fields in slots 0 and 1; build brackets the adds
 * with startTable and endTable and returns the table's offset.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class CounterBuilder extends Table {

    public static int finish(final FlatBufferBuilder writer) {
        return writer.endTable();
    }

    public static void addIntField1(final FlatBufferBuilder writer, final int value) {
        writer.addOffset(1, value, 0);
    }

    public static void addIntField0(final FlatBufferBuilder writer, final int value) {
        writer.addOffset(0, value, 0);
    }

    // Writes a two-field record and returns its offset.
    public static int build(final FlatBufferBuilder writer, final int value0, final int value1) {
        // Both values must point at objects already written, and a value of 0 omits that slot.
        writer.startTable(2);
        addIntField1(writer, value1);
        addIntField0(writer, value0);
        return finish(writer);
    }
}
