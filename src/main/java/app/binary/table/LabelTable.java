/*
 * Builds and reads a FlatBuffers table with an int in field 0, a string offset in field 1 and a
 * long in field 2. Any string must be created in the builder before createObject calls startTable,
 * because a table cannot be nested inside one still being built.
 */
package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class LabelTable extends Table {
  // The buffer starts with the offset of the root table, relative to its position.
  public static LabelTable initFromBuffer(ByteBuffer buffer, LabelTable obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    return obj;
  }

  public static LabelTable createFromBuffer(ByteBuffer buffer) {
    return initFromBuffer(buffer, new LabelTable());
  }

  public LabelTable init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
    return this;
  }

  public int getIntSlot4() {
    int o = __offset(4);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public String getStringSlot6() {
    int o = __offset(6);
    // Position 6 is field 1, which holds an offset to a string; null means the string was never
    // attached.
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public long getLongSlot8() {
    int o = __offset(8);
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }

  public static int createObject(FlatBufferBuilder builder, int slot0, int slot1, long slot2) {
    builder.startTable(3);
    // The 8-byte long goes in first so that the later 4-byte fields need less alignment padding.
    addSlot2Long(builder, slot2);
    addSlot1(builder, slot1);
    addSlot0(builder, slot0);
    return endObject(builder);
  }

  public static void addSlot0(FlatBufferBuilder builder, int slot0) { builder.addInt(0, slot0, 0); }
  /**
   * slot1 must be an offset the same builder returned, such as one from createString, and not a
   * plain number.
   */
  public static void addSlot1(FlatBufferBuilder builder, int slot1) { builder.addOffset(1, slot1, 0); }
  public static void addSlot2Long(FlatBufferBuilder builder, long slot2) { builder.addLong(2, slot2, 0); }
  public static int endObject(FlatBufferBuilder builder) { return builder.endTable(); }
}
