/*
 * Builds and reads a FlatBuffers table with four int fields and one byte field. createObject
 * writes fields 0–4 between startTable and endTable and returns the table offset. initFromBuffer
 * binds a reader to a finished buffer, and each getter maps its vtable position back to a field.
 */
package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ByteTable extends Table {
  // The buffer starts with the offset of the root table, relative to its position.
  public static ByteTable initFromBuffer(ByteBuffer buffer, ByteTable obj) {
    // FlatBuffers data is little-endian, so the order is set before the root offset is read; this
    // also changes the caller's buffer.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    return obj;
  }

  public static ByteTable createFromBuffer(ByteBuffer buffer) {
    return initFromBuffer(buffer, new ByteTable());
  }

  public ByteTable init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
    return this;
  }

  /**
   * Position 4 is field 0 (position = 4 + 2 × index); __offset returns 0 for an unwritten field,
   * so the default 0 comes back.
   */
  public int getIntSlot4() {
    int o = __offset(4);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public int getIntSlot6() {
    int o = __offset(6);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public int getIntSlot8() {
    int o = __offset(8);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public int getIntSlot12() {
    int o = __offset(12);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  /**
   * Position 10 is field 3, the byte from addSlot3Byte.
   */
  public byte getByteSlot10() {
    int o = __offset(10);
    return o != 0 ? bb.get(o + bb_pos) : 0;
  }

  public static int createObject(FlatBufferBuilder builder, int slot0, int slot1, int slot2, byte slot3, int slot4) {
    builder.startTable(5);
    addSlot4(builder, slot4);
    addSlot2(builder, slot2);
    addSlot1(builder, slot1);
    addSlot0(builder, slot0);
    // The byte goes in after the four ints so that no padding is needed to realign them.
    addSlot3Byte(builder, slot3);
    return endObject(builder);
  }

  /**
   * A value equal to the default 0 is skipped unless the builder forces defaults, and it still
   * reads back as 0.
   */
  public static void addSlot0(FlatBufferBuilder builder, int slot0) { builder.addInt(0, slot0, 0); }
  public static void addSlot1(FlatBufferBuilder builder, int slot1) { builder.addInt(1, slot1, 0); }
  public static void addSlot2(FlatBufferBuilder builder, int slot2) { builder.addInt(2, slot2, 0); }
  public static void addSlot3Byte(FlatBufferBuilder builder, byte slot3) { builder.addByte(3, slot3, 0); }
  public static void addSlot4(FlatBufferBuilder builder, int slot4) { builder.addInt(4, slot4, 0); }
  public static int endObject(FlatBufferBuilder builder) { return builder.endTable(); }
}
