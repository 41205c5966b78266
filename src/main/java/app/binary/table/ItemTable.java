/*
 * Reads and writes a FlatBuffers table whose slot 0 is a string, slot 1 a vector of longs and slot
 * 2 a vector of ints. The static array helpers build the vectors, and writeTable then links the
 * string and vector offsets into the table. The getters read these fields back through the vtable,
 * returning null or 0 for absent fields.
 */
package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ItemTable extends Table {

  public static ItemTable getRootAsItemTable(ByteBuffer _bb) {
    return initRoot(_bb, new ItemTable());
  }

  public static ItemTable initRoot(ByteBuffer _bb, ItemTable obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public ItemTable init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
    return this;
  }

  public String getName() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public int getIntField6() {
    int o = __offset(6);
    return o != 0 ? __vector_len(o) : 0;
  }

  public long getLongElement(int j) {
    int o = __offset(6);
    // j is not range-checked, so callers must keep it below getIntField6(). Element 2, for
    // example, sits 16 bytes past the start of the vector's data.
    return o != 0 ? bb.getLong(__vector(o) + j * 8) : 0;
  }

  public int getIntField8() {
    int o = __offset(8);
    return o != 0 ? __vector_len(o) : 0;
  }

  public int getIntElement(int j) {
    int o = __offset(8);
    return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0;
  }

  /**
   * The three offsets must come from strings or vectors finished before this call, because the
   * builder cannot start a nested object inside startTable. An offset of 0 equals the default, so
   * that slot is left out.
   */
  public static int writeTable(FlatBufferBuilder builder,
                               int name,
                               int f1,
                               int fileNumber
  ) {
    builder.startTable(3);
    ItemTable.addTotal(builder, fileNumber);
    ItemTable.writeField1(builder, f1);
    ItemTable.writeField0(builder, name);
    return ItemTable.endObject(builder);
  }

  public static void addTotal(FlatBufferBuilder builder, int intField8) {
    builder.addOffset(2, intField8, 0);
  }

  public static void writeField1(FlatBufferBuilder builder, int intField6) {
    builder.addOffset(1, intField6, 0);
  }

  public static void writeField0(FlatBufferBuilder builder, int fieldNameOffset) {
    builder.addOffset(0, fieldNameOffset, 0);
  }

  public static int endObject(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int writeIntArray(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }

  public static int writeLongArray(FlatBufferBuilder builder, long[] data) {
    builder.startVector(8, data.length, 8);
    for (int i = data.length - 1; i >= 0; i--) builder.addLong(data[i]);
    return builder.endVector();
  }
}
