/*
 * Builds a three-slot FlatBuffers table that holds an int in slot 0 and longs in slots 1 and 2,
 * with a helper that writes a long array as a vector. createTable calls the slot adders between
 * startTable and endTable and returns the table's offset.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Writes a table of one int and two long fields.
 */
public final class LongTableWriter extends Table {

    public static int createTable(FlatBufferBuilder writer,
                              int field0,
                              long field1,
                              long field2) {
        // The longs are added before the int so the 8-byte values are placed first and need less
        // padding. Values equal to 0 match the defaults and are left out.
        writer.startTable(3);
        addLongSlot2(writer, field2);
        addLongSlot1(writer, field1);
        addIntSlot0(writer, field0);
        return endTable(writer);
    }


    public static void addLongSlot2(FlatBufferBuilder writer, long value) {
        writer.addLong(2, value, 0L);
    }

    public static void addLongSlot1(FlatBufferBuilder writer, long value) {
        writer.addLong(1, value, 0L);
    }

    public static void addIntSlot0(FlatBufferBuilder writer, int value) {
        writer.addInt(0, value, 0);
    }

    public static int endTable(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    /**
     * Uses 8-byte elements and 8-byte alignment. The reverse loop keeps array order in the
     * finished vector.
     */
    public static int createLongVector(FlatBufferBuilder writer, long[] data) {
        writer.startVector(8, data.length, 8);
        for (int i = data.length - 1; i >= 0; i--) {
            writer.addLong(data[i]);
        }
        return writer.endVector();
    }
}
