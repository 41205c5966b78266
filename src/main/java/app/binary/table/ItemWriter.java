package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Static helpers that write a four-slot table.
 */
public final class ItemWriter extends Table {

    /**
     * Slot 0 holds plain int data; slots 1 and 2 take offsets (as RecordTable3's reader shows for
     * this builder's two adders).
     */
    public static void addField0(FlatBufferBuilder builder, int field0) {
        builder.addInt(0, field0, 0);
    }

    public static void addField1(FlatBufferBuilder builder, int field1) {
        builder.addOffset(1, field1, 0);
    }

    public static void addField2(FlatBufferBuilder builder, int field2) {
        builder.addOffset(2, field2, 0);
    }

    public static void addField3(FlatBufferBuilder builder, byte field3) {
        builder.addByte(3, field3, 0);
    }

    /**
     * Slots go in by width, not by index: the three int-wide slots come first and the byte field3
     * comes last.
     */
    public static int createItem(FlatBufferBuilder builder, int field0, int field1, int field2, byte field3) {
        builder.startTable(4);
        addField2(builder, field2);
        addField1(builder, field1);
        addField0(builder, field0);
        addField3(builder, field3);
        return end(builder);
    }

    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

}
