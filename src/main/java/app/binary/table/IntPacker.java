package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntPacker extends Table {
  public static void writeA(FlatBufferBuilder writer, int value) {
    writer.addInt(0, value, 0);
  }

  public static void writeB(FlatBufferBuilder writer, int value) {
    writer.addOffset(1, value, 0);
  }

  public static void writeC(FlatBufferBuilder writer, int value) {
    writer.addOffset(2, value, 0);
  }

  public static void writeD(FlatBufferBuilder writer, int value) {
    writer.addInt(3, value, 0);
  }

  public static void writeE(FlatBufferBuilder writer, int value) {
    writer.addOffset(4, value, 0);
  }

  /**
   * Writes all five ints as one record and returns the result of finish. The 5 passed to startTable equals
   * the number of slots, 0 to 4.
   */
  public static int pack(FlatBufferBuilder writer, int a, int b, int c, int d, int e) {
    writer.startTable(5);
    // Fields go in from slot 4 down to slot 0, so e lands in slot 4 and a in slot 0.
    writeE(writer, e);
    writeD(writer, d);
    writeC(writer, c);
    writeB(writer, b);
    writeA(writer, a);
    return finish(writer);
  }

  public static int finish(FlatBufferBuilder writer) {
    return writer.endTable();
  }
}
