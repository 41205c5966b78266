/*
 * Writes a thirteen-slot table of ints, offsets, doubles, floats, a byte and a long, and reads it
 * back from a ByteBuffer. Writers address slots by index, while getters use the vtable offset 4 +
 * 2 × index, so getter names follow the offset rather than the slot: getField4 reads slot 0 and
 * getTitle reads slot 10. Reading starts with getRootAs or assign, which locate the root table and
 * bind a view to it. Every getter then reads relative to that position.
 */
package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Thirteen-slot table: static helpers to write it and getters to read it.
 */
public final class RecordTable3 extends Table {

    public static void addField0(FlatBufferBuilder builder, int field0) {
        // Slot 0, read back by getField4. Like the other adders, a value equal to the default is
        // not stored unless the builder forces defaults, so the getter's fallback returns that
        // same value.
        builder.addInt(0, field0, 0);
    }

    public static void addField1(FlatBufferBuilder builder, int field1) {
        builder.addOffset(1, field1, 0);
    }

    public static void addField2(FlatBufferBuilder builder, double field2) {
        builder.addDouble(2, field2, 0.0);
    }

    public static void addField3(FlatBufferBuilder builder, double field3) {
        builder.addDouble(3, field3, 0.0);
    }

    public static void addField4(FlatBufferBuilder builder, double field4) {
        builder.addDouble(4, field4, 0.0);
    }

    public static void addField5(FlatBufferBuilder builder, float field5) {
        builder.addFloat(5, field5, 0.0);
    }

    public static void addField6(FlatBufferBuilder builder, float field6) {
        builder.addFloat(6, field6, 0.0);
    }

    public static void addField7(FlatBufferBuilder builder, byte field7) {
        builder.addByte(7, field7, 0);
    }

    public static void addVersion(FlatBufferBuilder builder, int version) {
        builder.addInt(8, version, 0);
    }

    public static void addField9(FlatBufferBuilder builder, float field9) {
        builder.addFloat(9, field9, 0.0);
    }

    public static void addField10(FlatBufferBuilder builder, int field10) {
        // Slot 10 takes an offset that getTitle reads as a string; a zero offset leaves the slot
        // out, and getTitle then returns null.
        builder.addOffset(10, field10, 0);
    }

    public static void addTimestamp(FlatBufferBuilder builder, long timestamp) {
        // Slot 11 holds the only long, which getTimestamp reads at vtable offset 26.
        builder.addLong(11, timestamp, 0L);
    }

    public static void addField12(FlatBufferBuilder builder, int field12) {
        builder.addOffset(12, field12, 0);
    }

    public static int end(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    // Getters take the vtable offset of the slot and return a default when it is absent.
    public int getField4() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
    /**
     * Vtable offset 10 is slot 3, the double written by addField3.
     */
    public double getField10() { int o = __offset(10); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }
    public float getField14() { int o = __offset(14); return o != 0 ? bb.getFloat(o + bb_pos) : 0f; }
    public String getField6() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
    public String getTitle() { int o = __offset(24); return o != 0 ? __string(o + bb_pos) : null; }
    public int getField20() { int o = __offset(20); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
    public long getTimestamp() { int o = __offset(26); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
    public byte getField18() { int o = __offset(18); return o != 0 ? bb.get(o + bb_pos) : 0; }
    public double getField12() { int o = __offset(12); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }
    public float getField16() { int o = __offset(16); return o != 0 ? bb.getFloat(o + bb_pos) : 0f; }
    public double getValue() { int o = __offset(8); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }
    public String getField28() { int o = __offset(28); return o != 0 ? __string(o + bb_pos) : null; }
    public float getField22() { int o = __offset(22); return o != 0 ? bb.getFloat(o + bb_pos) : 0f; }

    /**
     * Fields go in by size: the long and three doubles first, then the 4-byte offsets, floats and
     * ints, and the byte last, so alignment padding stays small.
     */
    public static int createRecordTable3(FlatBufferBuilder builder, int field0, int field1, double field2, double field3, double field4, float field5, float field6, byte field7, int version, float field9, int field10, long timestamp, int field12) {
        builder.startTable(13);
        addTimestamp(builder, timestamp);
        addField4(builder, field4);
        addField3(builder, field3);
        addField2(builder, field2);
        addField12(builder, field12);
        addField10(builder, field10);
        addField9(builder, field9);
        addVersion(builder, version);
        addField6(builder, field6);
        addField5(builder, field5);
        addField1(builder, field1);
        addField0(builder, field0);
        addField7(builder, field7);
        return end(builder);
    }

    public static RecordTable3 getRootAs(ByteBuffer _bb) {
        RecordTable3 obj = new RecordTable3();
        assign(_bb, obj);
        return obj;
    }

    public RecordTable3 init(int i, ByteBuffer bb) {
        __reset(i, bb);
        return this;
    }

    // The root table position is stored as a little-endian offset at the buffer's position.
    public static RecordTable3 assign(ByteBuffer _bb, RecordTable3 obj) {
        // FlatBuffers data is little-endian, while a ByteBuffer starts big-endian; this call also
        // changes the byte order of the caller's buffer.
        _bb.order(ByteOrder.LITTLE_ENDIAN);

        // Absolute reads leave the buffer's position unchanged; with position 0 and a stored value
        // of 12, the table starts at index 12.
        int i = _bb.getInt(_bb.position()) + _bb.position();
        return obj.init(i, _bb);
    }

}
