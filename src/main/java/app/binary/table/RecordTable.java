/*
 * Builds and reads a FlatBuffers table whose fields 0–3 are float vectors, field 4 is a long and
 * field 5 is a string offset. A caller first writes each vector with a writeFloatVector method and
 * the string, then passes those offsets to createObject. Readers pair getIntSlotN, which gives a
 * vector length, with getFloatAtSlotN, which reads one element.
 */
package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordTable extends Table {
  // The buffer starts with the offset of the root table, relative to its position.
  public static RecordTable initFromBuffer(ByteBuffer buffer, RecordTable obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    obj.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    return obj;
  }

  public static RecordTable createFromBuffer(ByteBuffer buffer) {
    return initFromBuffer(buffer, new RecordTable());
  }

  public RecordTable init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
    return this;
  }

  /**
   * Position 4 is field 0, so this returns that vector's element count and not a stored int; a
   * missing vector counts as length 0.
   */
  public int getIntSlot4() {
    int o = __offset(4);
    return o != 0 ? __vector_len(o) : 0;
  }

  public int getIntSlot6() {
    int o = __offset(6);
    return o != 0 ? __vector_len(o) : 0;
  }

  public int getIntSlot8() {
    int o = __offset(8);
    return o != 0 ? __vector_len(o) : 0;
  }

  public int getIntSlot10() {
    int o = __offset(10);
    return o != 0 ? __vector_len(o) : 0;
  }

  public long getLongSlot12() {
    int o = __offset(12);
    return o != 0 ? bb.getLong(o + bb_pos) : 0;
  }

  public String getStringSlot14() {
    int o = __offset(14);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  /**
   * __vector returns the first element's position, and each float takes 4 bytes, so j = 2 reads 8
   * bytes further on. j should stay below getIntSlot4(); no bounds check is made here.
   */
  public float getFloatAtSlot4(int j) {
    int o = __offset(4);
    return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0;
  }

  public float getFloatAtSlot6(int j) {
    int o = __offset(6);
    return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0;
  }

  public float getFloatAtSlot8(int j) {
    int o = __offset(8);
    return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0;
  }

  public float getFloatAtSlot10(int j) {
    int o = __offset(10);
    return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0;
  }

  public static int createObject(FlatBufferBuilder builder, int slot0, int slot1, int slot2, int slot3, long slot4, int slot5) {
    builder.startTable(6);
    // The long is added first so the 4-byte offsets that follow stay aligned without extra
    // padding.
    addSlot4Long(builder, slot4);
    addSlot5(builder, slot5);
    addSlot3(builder, slot3);
    addSlot2(builder, slot2);
    addSlot1(builder, slot1);
    addSlot0(builder, slot0);
    return endObject(builder);
  }

  /**
   * Each offset must come from a vector or string already finished in this builder before
   * startTable.
   */
  public static void addSlot0(FlatBufferBuilder builder, int slot0) { builder.addOffset(0, slot0, 0); }
  public static void addSlot1(FlatBufferBuilder builder, int slot1) { builder.addOffset(1, slot1, 0); }
  public static void addSlot2(FlatBufferBuilder builder, int slot2) { builder.addOffset(2, slot2, 0); }
  public static void addSlot3(FlatBufferBuilder builder, int slot3) { builder.addOffset(3, slot3, 0); }
  public static void addSlot4Long(FlatBufferBuilder builder, long slot4) { builder.addLong(4, slot4, 0); }
  public static void addSlot5(FlatBufferBuilder builder, int slot5) { builder.addOffset(5, slot5, 0); }
  /**
   * The builder writes from back to front, so elements are added in reverse to leave values[0] at
   * index 0. An empty array still gives a valid vector of length 0, which reads back as length 0.
   */
  public static int writeFloatVectorA(FlatBufferBuilder builder, float[] values) {
    builder.startVector(4, values.length, 4);
    for (int i = values.length - 1; i >= 0; i--) builder.addFloat(values[i]);
    return builder.endVector();
  }
  public static int writeFloatVectorB(FlatBufferBuilder builder, float[] values) {
    builder.startVector(4, values.length, 4);
    for (int i = values.length - 1; i >= 0; i--) builder.addFloat(values[i]);
    return builder.endVector();
  }
  public static int writeFloatVectorC(FlatBufferBuilder builder, float[] values) {
    builder.startVector(4, values.length, 4);
    for (int i = values.length - 1; i >= 0; i--) builder.addFloat(values[i]);
    return builder.endVector();
  }
  public static int writeFloatVectorD(FlatBufferBuilder builder, float[] values) {
    builder.startVector(4, values.length, 4);
    for (int i = values.length - 1; i >= 0; i--) builder.addFloat(values[i]);
    return builder.endVector();
  }
  public static int endObject(FlatBufferBuilder builder) { return builder.endTable(); }
}
