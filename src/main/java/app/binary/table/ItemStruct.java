/*
 * Reads and writes a FlatBuffers table with a byte in slot 0, a long in slot 1 and a byte in slot
 * 2. Readers locate the table with initRoot and then read each slot through its vtable. writeTable
 * adds all three slots between startTable and endTable and returns the table's offset.
 */
package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ItemStruct extends Table {

  public static ItemStruct getRootAsItemStruct(ByteBuffer _bb) {
    return initRoot(_bb, new ItemStruct());
  }

  public static ItemStruct initRoot(ByteBuffer _bb, ItemStruct obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // The int at the buffer's position is the root table's offset from that position, so a stored
    // 12 at position 0 puts the table at byte 12.
    return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public ItemStruct init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
    return this;
  }

  public byte getByteField4() {
    int o = __offset(4);
    return o != 0 ? bb.get(o + bb_pos) : 0;
  }

  public long getLongField6() {
    // Vtable byte offset 6 maps to slot 1, the field that writeLongField1 adds; a result of 0
    // means the field is absent, so the getter returns 0.
    int o = __offset(6);
    return o != 0 ? bb.getLong(o + bb_pos) : 0L;
  }

  public byte getByteField8() {
    int o = __offset(8);
    return o != 0 ? bb.get(o + bb_pos) : 0;
  }

  public static int writeTable(FlatBufferBuilder builder,
                               byte fieldOffset,
                               long intField6,
                               byte f8
  ) {
    builder.startTable(3);
    ItemStruct.writeLongField1(builder, intField6);
    ItemStruct.writeByteField2(builder, f8);
    ItemStruct.writeByteField0(builder, fieldOffset);
    return ItemStruct.endObject(builder);
  }

  public static void writeLongField1(FlatBufferBuilder builder, long intField6) {
    builder.addLong(1, intField6, 0L);
  }

  public static void writeByteField2(FlatBufferBuilder builder, byte f8) {
    builder.addByte(2, f8, 0);
  }

  public static void writeByteField0(FlatBufferBuilder builder, byte fieldOffset) {
    builder.addByte(0, fieldOffset, 0);
  }

  public static int endObject(FlatBufferBuilder builder) {
    return builder.endTable();
  }
}
