/*
 * Builds one FlatBuffers table of five scalar fields. pack opens a table, adds each field through
 * the write methods, and finish closes it and returns the table's offset in the builder.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class LongPacker extends Table {
  public static void writeA(FlatBufferBuilder writer, long value) {
    writer.addLong(0, value, 0L);
  }

  public static void writeB(FlatBufferBuilder writer, short value) {
    writer.addShort(1, value, 0);
  }

  public static void writeC(FlatBufferBuilder writer, long value) {
    writer.addLong(2, value, 0L);
  }

  public static void writeD(FlatBufferBuilder writer, long value) {
    writer.addLong(3, value, 0L);
  }

  public static void writeE(FlatBufferBuilder writer, long value) {
    writer.addLong(4, value, 0L);
  }

  public static int pack(FlatBufferBuilder writer, long a, short b, long c, long d, long e) {
    writer.startTable(5);
    writeE(writer, e);
    writeD(writer, d);
    writeC(writer, c);
    // The four longs go in before the short. A value equal to its default 0 is left out of the
    // table.
    writeA(writer, a);
    writeB(writer, b);
    return finish(writer);
  }

  public static int finish(FlatBufferBuilder writer) {
    return writer.endTable();
  }
}
