/*
 * Writes a two-slot table whose slots both hold offsets to objects finished earlier in the buffer;
 * createTag adds slot 1 before slot 0, and a zero offset leaves its slot out.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Static helpers that write a two-slot table.
 */
public final class TagWriter extends Table {

    public static void addField0(FlatBufferBuilder builder, int field0) {
        builder.addOffset(0, field0, 0);
    }

    public static void addField1(FlatBufferBuilder builder, int field1) {
        builder.addOffset(1, field1, 0);
    }

    public static int createTag(FlatBufferBuilder builder, int field0, int field1) {
        builder.startTable(2);
        addField1(builder, field1);
        addField0(builder, field0);
        return end(builder);
    }

    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

}
