/*
 * Builds FlatBuffers data with a FlatBufferBuilder: createTable opens a ten-slot table, stores
 * each int argument in its own slot through the addIntSlotN helpers, and closes it with endTable,
 * returning the table's offset in the builder. The createIntVectorN methods write int arrays as
 * vectors and return their offsets. They must run outside an open table, because the builder
 * cannot write a vector while a table is being built.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Writes a table of ten int fields and its int vectors.
 */
public final class IntTableWriter extends Table {

    /**
     * Slots are filled from 9 down to 0. Since every value is a 4-byte int, this order adds no
     * alignment padding. A value equal to the default 0 takes no space unless the builder forces
     * defaults, and a reader then gets 0 from the absent slot.
     */
    public static int createTable(FlatBufferBuilder writer,
                              int field0,
                              int field1,
                              int field2,
                              int field3,
                              int field4,
                              int field5,
                              int field6,
                              int field7,
                              int field8,
                              int field9) {
        // The 10 sets how many vtable slots are reserved, so every slot index passed to addInt
        // must stay below it.
        writer.startTable(10);
        addIntSlot9(writer, field9);
        addIntSlot8(writer, field8);
        addIntSlot7(writer, field7);
        addIntSlot6(writer, field6);
        addIntSlot5(writer, field5);
        addIntSlot4(writer, field4);
        addIntSlot3(writer, field3);
        addIntSlot2(writer, field2);
        addIntSlot1(writer, field1);
        addIntSlot0(writer, field0);
        return endTable(writer);
    }


    public static void addIntSlot9(FlatBufferBuilder writer, int value) {
        // Default 0 means a zero value here is skipped unless the builder forces defaults.
        writer.addInt(9, value, 0);
    }

    public static void addIntSlot8(FlatBufferBuilder writer, int value) {
        writer.addInt(8, value, 0);
    }

    public static void addIntSlot7(FlatBufferBuilder writer, int value) {
        writer.addInt(7, value, 0);
    }

    public static void addIntSlot6(FlatBufferBuilder writer, int value) {
        writer.addInt(6, value, 0);
    }

    public static void addIntSlot5(FlatBufferBuilder writer, int value) {
        writer.addInt(5, value, 0);
    }

    public static void addIntSlot4(FlatBufferBuilder writer, int value) {
        writer.addInt(4, value, 0);
    }

    public static void addIntSlot3(FlatBufferBuilder writer, int value) {
        writer.addInt(3, value, 0);
    }

    public static void addIntSlot2(FlatBufferBuilder writer, int value) {
        writer.addInt(2, value, 0);
    }

    public static void addIntSlot1(FlatBufferBuilder writer, int value) {
        writer.addInt(1, value, 0);
    }

    public static void addIntSlot0(FlatBufferBuilder writer, int value) {
        writer.addInt(0, value, 0);
    }

    /**
     * Writes the vtable for the open table, reusing an identical one already in the buffer, and
     * returns the table's offset. It must follow startTable.
     */
    public static int endTable(FlatBufferBuilder writer) {
        return writer.endTable();
    }

    /**
     * Element size 4 and alignment 4 reserve room for data.length ints. The builder writes toward
     * lower addresses, so pushing from the last index down leaves the elements in array order: for
     * {1,2,3} the pushes are 3, 2, 1 and a reader sees 1, 2, 3. An empty array gives a vector of
     * length 0.
     */
    public static int createIntVector1(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            writer.addInt(data[i]);
        }
        // Writes the element count in front of the elements and returns the vector's offset.
        return writer.endVector();
    }

    public static int createIntVector2(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            writer.addInt(data[i]);
        }
        return writer.endVector();
    }

    public static int createIntVector3(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            writer.addInt(data[i]);
        }
        return writer.endVector();
    }

    public static int createIntVector4(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            writer.addInt(data[i]);
        }
        return writer.endVector();
    }

    public static int createIntVector5(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            writer.addInt(data[i]);
        }
        return writer.endVector();
    }

    public static int createIntVector6(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            writer.addInt(data[i]);
        }
        return writer.endVector();
    }

    public static int createIntVector7(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            writer.addInt(data[i]);
        }
        return writer.endVector();
    }

    public static int createIntVector8(FlatBufferBuilder writer, int[] data) {
        writer.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            writer.addInt(data[i]);
        }
        return writer.endVector();
    }
}
