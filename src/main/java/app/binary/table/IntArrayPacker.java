package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class IntArrayPacker extends Table {
  /**
   * A null array throws NullPointerException at values.length. An empty array still calls startVector
   * with a count of 0 and skips the loop. writeC is identical.
   */
  public static int writeA(FlatBufferBuilder writer, int[] values) {
    writer.startVector(4, values.length, 4);
    // elements are added back to front
    for (int i = values.length - 1; i >= 0; i--) {
      writer.addOffset(values[i]);
    }
    return writer.endVector();
  }

  public static void writeB(FlatBufferBuilder writer, int value) {
    writer.addOffset(0, value, 0);
  }

  public static int writeC(FlatBufferBuilder writer, int[] values) {
    writer.startVector(4, values.length, 4);
    // elements are added back to front
    for (int i = values.length - 1; i >= 0; i--) {
      writer.addOffset(values[i]);
    }
    return writer.endVector();
  }

  public static void writeD(FlatBufferBuilder writer, int value) {
    writer.addOffset(1, value, 0);
  }

  /**
   * a and b are the offsets of the vectors that writeA and writeC built, written to slots 0 and 1.
   */
  public static int pack(FlatBufferBuilder writer, int a, int b) {
    writer.startTable(2);
    writeD(writer, b);
    writeB(writer, a);
    return finish(writer);
  }

  public static int finish(FlatBufferBuilder writer) {
    return writer.endTable();
  }
}
