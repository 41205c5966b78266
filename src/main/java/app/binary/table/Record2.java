/*
 * Reads and writes a four-field FlatBuffers table: slots 0 and 1 point to float vectors, slot 2 is
 * a long and slot 3 a string offset. The vectors are built first with createFloatVector or
 * createFloatVector2, then createRecord stores their offsets with the long and string, and
 * finishRecord closes the table. Readers use getRootAs, then the length getters and the indexed
 * float getters.
 */
package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Record2 extends Table {
  public Record2 init(int i, ByteBuffer _bb) {  __reset(i, _bb); return this; }

  /**
   * Vtable offset 6 is slot 1, so this returns the length of that float vector, or 0 if it is
   * absent.
   */
  public int getIntSlot6() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public int getIntSlot4() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public long getLongSlot8() { int o = __offset(8); return o != 0 ? bb.getLong(o + bb_pos) : (long)0; }
  public String getStringSlot10() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }

  /**
   * j is expected to lie between 0 and getIntSlot6() - 1; each float takes 4 bytes after the
   * vector start, so j = 2 reads 8 bytes in.
   */
  public float getFloatItem6(int j) { int o = __offset(6); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }

  public float getFloatItem4(int j) { int o = __offset(4); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }

  public static void addIntSlot0(FlatBufferBuilder builder, int value) {
    builder.addOffset(0, value, 0);
  }

  public static void addIntSlot1(FlatBufferBuilder builder, int value) {
    builder.addOffset(1, value, 0);
  }

  public static void addLongSlot2(FlatBufferBuilder builder, long value) {
    builder.addLong(2, value, 0L);
  }

  public static void addIntSlot3(FlatBufferBuilder builder, int value) {
    builder.addOffset(3, value, 0);
  }

  /**
   * The three int arguments are offsets built before this call; passing 0 omits that slot, and a
   * getter then reports length 0 or null.
   */
  public static int createRecord(FlatBufferBuilder builder,
                                 int intSlot0,
                                 int intSlot1,
                                 long longSlot2,
                                 int intSlot3) {
    builder.startTable(4);
    Record2.addLongSlot2(builder, longSlot2);
    Record2.addIntSlot3(builder, intSlot3);
    Record2.addIntSlot1(builder, intSlot1);
    Record2.addIntSlot0(builder, intSlot0);
    return finishRecord(builder);
  }

  public static int finishRecord(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static Record2 getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new Record2()); }
  public static Record2 getRootAs(ByteBuffer _bb, Record2 obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  /**
   * Floats are added last to first because the builder fills from the end; for {1, 2, 3} it writes
   * 3, 2, 1, and index 0 then reads back 1. An empty array still yields a zero-length vector with
   * a nonzero offset.
   */
  public static int createFloatVector2(FlatBufferBuilder builder, float[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]);
    return builder.endVector();
  }

  /**
   * Lays out the same bytes as createFloatVector2; either result can go into slot 0 or slot 1.
   */
  public static int createFloatVector(FlatBufferBuilder builder, float[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]);
    return builder.endVector();
  }
}
