/*
 * Writes a three-slot FlatBuffers table: two offset fields in slots 0 and 1 and a boolean in slot
 * 2, through build, which wraps startTable, the adds and endTable.
 */
package tables;

public final class FlagBuilder extends com.google.flatbuffers.Table {

    public static int finish(com.google.flatbuffers.FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static void addFlag(com.google.flatbuffers.FlatBufferBuilder builder, boolean flag) {
        // A false flag matches the default and is left out unless the builder forces defaults;
        // readers then see false anyway.
        builder.addBoolean(2, flag, false);
    }

    public static int build(com.google.flatbuffers.FlatBufferBuilder builder, int field0, int field1, boolean flag) {
        builder.startTable(3);
        addField1(builder, field1);
        addField0(builder, field0);
        addFlag(builder, flag);
        return finish(builder);
    }

    public static void addField0(com.google.flatbuffers.FlatBufferBuilder builder, int offset) {
        builder.addOffset(0, offset, 0);
    }

    public static void addField1(com.google.flatbuffers.FlatBufferBuilder builder, int offset) {
        builder.addOffset(1, offset, 0);
    }
}
