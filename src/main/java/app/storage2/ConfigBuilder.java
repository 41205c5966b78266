/*
 * Serializes one 21-slot FlatBuffers table from positional arguments and returns its offset for a
 * parent object or finish call. All fields go between a single startTable and endTable, so no
 * other object may be started in between.
 */
package app.storage2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ConfigBuilder extends Table {
    // Writes a 21-slot table into the builder and returns its offset; slot 1 is always written as zero.
    public static int build(FlatBufferBuilder builder, int field0, long field2, short field3, int field4, int field5, int field6, int field7, int field8, long field9, long field10, int field11, int field12, int field13, byte field14, int field15, int field16, int field17, int field18, int field19, int field20) {
        builder.startTable(21);
        // Wider fields are added first, longs then ints then the short and byte, so the builder
        // needs less alignment padding; a zero argument matches its default and is omitted.
        builder.addLong(10, field10, 0L);
        builder.addLong(9, field9, 0L);
        builder.addLong(2, field2, 0L);
        builder.addInt(20, field20, 0);
        builder.addInt(19, field19, 0);
        builder.addInt(18, field18, 0);
        builder.addInt(17, field17, 0);
        builder.addInt(16, field16, 0);
        builder.addInt(15, field15, 0);
        builder.addInt(13, field13, 0);
        builder.addInt(12, field12, 0);
        builder.addInt(11, field11, 0);
        builder.addInt(8, field8, 0);
        builder.addInt(7, field7, 0);
        builder.addInt(6, field6, 0);
        builder.addInt(5, field5, 0);
        builder.addInt(4, field4, 0);
        // Because it matches its default, this slot is stored only when the builder forces
        // defaults.
        builder.addInt(1, 0, 0);
        builder.addInt(0, field0, 0);
        builder.addShort(3, field3, (short) 0);
        builder.addByte(14, field14, (byte) 0);
        return builder.endTable();
    }
}
