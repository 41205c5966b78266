/*
 * Writes a three-slot FlatBuffers table with an offset in slot 0, an inline int in slot 1 and a
 * byte in slot 2. writeIntArray builds a separate int vector and returns its offset.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a record type for serialization
 */
public final class ItemTableBuilder extends Table {

  public static int writeTable(FlatBufferBuilder builder,
                               int name,
                               int f1,
                               byte f2
  ) {
    builder.startTable(3);
    ItemTableBuilder.writeIntField1(builder, f1);
    ItemTableBuilder.writeIntField0(builder, name);
    ItemTableBuilder.writeByteField2(builder, f2);
    return ItemTableBuilder.endObject(builder);
  }

  public static void writeByteField2(FlatBufferBuilder builder, byte f2) {
    builder.addByte(2, f2, 0);
  }

  public static void writeIntField1(FlatBufferBuilder builder, int intField6) {
    // This slot stores the int itself rather than an offset, and a value of 0 matches the default,
    // so it is not written.
    builder.addInt(1, intField6, 0);
  }

  public static void writeIntField0(FlatBufferBuilder builder, int fieldNameOffset) {
    builder.addOffset(0, fieldNameOffset, 0);
  }

  public static int endObject(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int writeIntArray(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // The builder fills its buffer back to front, so the loop starts at the last element to leave
    // data[0] first in the finished vector.
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }
}
