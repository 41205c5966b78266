/*
 * Writes a two-field FlatBuffers table whose slots 0 and 1 hold offsets to objects already
 * written; build opens the table, adds both slots and returns its offset.
 */
package tables;

public final class CountBuilder extends com.google.flatbuffers.Table {

    public static int finish(com.google.flatbuffers.FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static void addField1(com.google.flatbuffers.FlatBufferBuilder builder, int offset) {
        // An offset of 0 equals the default, so the builder leaves the slot out unless it forces
        // defaults.
        builder.addOffset(1, offset, 0);
    }

    public static int build(com.google.flatbuffers.FlatBufferBuilder builder, int field0, int field1) {
        builder.startTable(2);
        addField1(builder, field1);
        addField0(builder, field0);
        return finish(builder);
    }

    public static void addField0(com.google.flatbuffers.FlatBufferBuilder builder, int offset) {
        builder.addOffset(0, offset, 0);
    }
}
