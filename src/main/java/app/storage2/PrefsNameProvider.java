/*
 * Serializes records as FlatBuffers. buildTable writes one 28-field table through the caller's
 * builder, and the four vector methods each write an array of 4-byte ints. Offsets passed to
 * buildTable for strings, vectors or sub-tables must already be built with the same builder before
 * the table starts, because FlatBuffers forbids nesting. Each returned int is a builder offset
 * that the caller stores in a parent or passes to finish.
 */
package app.storage2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Table and vector builders. Each method writes through the caller's FlatBufferBuilder and returns what
 * endTable or endVector returns.
 */
public final class PrefsNameProvider extends Table {

    // Builds a 28-slot table; slot 1 is always written as 0.
    public static int buildTable(FlatBufferBuilder w, int tableRef, long value2, short shortValue10, int intValue6, int intValue7, int intValue8, int intValue9, int offsetA, int intValue12, long value10, long value11, int intValue14, int intValue15, int intValue16, int intValue17, int intValue18, int offsetB, int checksum, int intValue19, int intValue20, int intValue21, int intValue22, int intValue23, int intValue24, int intValue25, int intValue26, int intValue27) {
        w.startTable(28);
        // The 8-byte fields go in first, then the 4-byte ones, then the 2-byte one, so the builder
        // packs them largest to smallest with little alignment padding. addInt and its siblings
        // skip a value equal to its default unless the builder forces defaults, so a zero field
        // takes no space and reads back as 0.
        w.addLong(11, value11, 0L);
        w.addLong(10, value10, 0L);
        w.addLong(2, value2, 0L);
        w.addInt(27, intValue27, 0);
        w.addInt(26, intValue26, 0);
        w.addInt(25, intValue25, 0);
        w.addInt(24, intValue24, 0);
        w.addInt(23, intValue23, 0);
        w.addInt(22, intValue22, 0);
        w.addInt(21, intValue21, 0);
        w.addInt(20, intValue20, 0);
        w.addInt(19, intValue19, 0);
        w.addOffset(18, checksum, 0);
        w.addOffset(17, offsetB, 0);
        w.addInt(16, intValue18, 0);
        w.addInt(15, intValue17, 0);
        w.addInt(14, intValue16, 0);
        w.addInt(13, intValue15, 0);
        w.addInt(12, intValue14, 0);
        w.addInt(9, intValue12, 0);
        w.addOffset(8, offsetA, 0);
        w.addInt(7, intValue9, 0);
        w.addInt(6, intValue8, 0);
        w.addInt(5, intValue7, 0);
        w.addInt(4, intValue6, 0);
        w.addInt(1, 0, 0);
        w.addInt(0, tableRef, 0);
        w.addShort(3, shortValue10, 0);
        return w.endTable();
    }

    // Writes a one-element vector holding only the first value.
    public static int buildSingleVector(FlatBufferBuilder w, int[] values) {
        // Element size and alignment are both 4. The loop body runs once, at i = 0, and values
        // needs at least one element or values[0] throws.
        w.startVector(4, 1, 4);
        for (int i = 0; i >= 0; i--) {
            w.addInt(values[0]);
        }
        return w.endVector();
    }

    public static int buildIntArray(FlatBufferBuilder w, int[] values) {
        // FlatBuffers writes vectors back to front, so iterating from the last index leaves
        // values[0] at the lowest address. An empty array yields a zero-length vector.
        w.startVector(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; i--) {
            w.addInt(values[i]);
        }
        return w.endVector();
    }

    public static int buildShortArray(FlatBufferBuilder w, int[] values) {
        w.startVector(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; i--) {
            w.addInt(values[i]);
        }
        return w.endVector();
    }

    public static int buildOffsetArray(FlatBufferBuilder w, int[] values) {
        w.startVector(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; i--) {
            w.addInt(values[i]);
        }
        return w.endVector();
    }
}
