/*
 * Writes a FlatBuffers table with three offset slots via build, and a vector of offsets via
 * createVector whose result can fill one of those slots. The vector must be finished before build
 * starts the table, since the builder cannot nest objects.
 */
package tables;

public final class RecordBuilder extends com.google.flatbuffers.Table {

    public static int finish(com.google.flatbuffers.FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static void addField0(com.google.flatbuffers.FlatBufferBuilder builder, int offset) {
        builder.addOffset(0, offset, 0);
    }

    public static void addField2(com.google.flatbuffers.FlatBufferBuilder builder, int offset) {
        builder.addOffset(2, offset, 0);
    }

    public static int build(com.google.flatbuffers.FlatBufferBuilder builder, int field0, int field1, int field2) {
        builder.startTable(3);
        addField2(builder, field2);
        addField1(builder, field1);
        addField0(builder, field0);
        return finish(builder);
    }

    public static int createVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) {
        // The arguments are element size 4 bytes, element count and alignment 4; an empty array
        // gives a zero-length vector.
        builder.startVector(4, data.length, 4);
        
        // the builder prepends, so elements are added from last to first
        for (int i = data.length - 1; i >= 0; --i) {
            builder.addOffset(data[i]);
        }

        return builder.endVector();
    }

    public static void addField1(com.google.flatbuffers.FlatBufferBuilder builder, int offset) {
        builder.addOffset(1, offset, 0);
    }
}
