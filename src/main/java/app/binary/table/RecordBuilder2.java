/*
 * Writes a five-slot FlatBuffers table, with bytes in slots 0, 1 and 3 and offsets in slots 2 and
 * 4. writeTable returns the finished table's offset.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * Builds a record type for serialization
 */
public final class RecordBuilder2 extends Table {

  public static int writeTable(FlatBufferBuilder builder,
                               byte f1,
                               byte type,
                               int count,
                               byte size,
                               int time
  ) {
    // The 4-byte offset slots are added before the 1-byte slots; adding larger fields first keeps
    // alignment padding low.
    builder.startTable(5);
    RecordBuilder2.writeIntField4(builder, time);
    RecordBuilder2.writeIntField2(builder, count);
    RecordBuilder2.writeByteField3(builder, size);
    RecordBuilder2.writeByteField1(builder, type);
    RecordBuilder2.writeByteField0(builder, f1);
    return RecordBuilder2.endObject(builder);
  }

  public static void writeByteField3(FlatBufferBuilder builder, byte size) {
    builder.addByte(3, size, 0);
  }

  public static void writeIntField4(FlatBufferBuilder builder, int time) {
    // addOffset stores a reference relative to its own position. So time must be an offset the
    // builder returned for an object finished before startTable, or 0 to leave slot 4 out.
    builder.addOffset(4, time, 0);
  }

  public static void writeIntField2(FlatBufferBuilder builder, int count) {
    builder.addOffset(2, count, 0);
  }

  public static void writeByteField1(FlatBufferBuilder builder, byte type) {
    builder.addByte(1, type, 0);
  }

  public static void writeByteField0(FlatBufferBuilder builder, byte f1) {
    builder.addByte(0, f1, 0);
  }

  public static int endObject(FlatBufferBuilder builder) {
    return builder.endTable();
  }
}
