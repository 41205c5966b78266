/*
 * Builds one FlatBuffers table of seven fields: three offsets to objects already in the builder,
 * plus four scalars. pack adds them between startTable and finish.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class MixedPacker extends Table {
  public static void writeA(FlatBufferBuilder writer, byte value) {
    writer.addByte(6, value, 0);
  }

  public static void writeB(FlatBufferBuilder writer, int value) {
    writer.addOffset(0, value, 0);
  }

  public static void writeC(FlatBufferBuilder writer, short value) {
    writer.addShort(3, value, 0);
  }

  public static void writeD(FlatBufferBuilder writer, int value) {
    writer.addOffset(1, value, 0);
  }

  public static void writeE(FlatBufferBuilder writer, int value) {
    writer.addOffset(2, value, 0);
  }

  public static void writeF(FlatBufferBuilder writer, int value) {
    writer.addInt(5, value, 0);
  }

  public static void writeG(FlatBufferBuilder writer, int value) {
    writer.addInt(4, value, 0);
  }

  /**
   * Parameters a to g fill slots 0 to 6 in order, though the method letters differ: e goes through
   * writeG to slot 4, d through writeC to slot 3.
   */
  public static int pack(FlatBufferBuilder writer, int a, int b, int c, short d, int e, int f, byte g) {
    // Seven slots, 0 to 6, so startTable gets 7.
    writer.startTable(7);
    writeF(writer, f);
    writeG(writer, e);
    writeE(writer, c);
    writeD(writer, b);
    writeB(writer, a);
    // The five four-byte fields are added first, then the short, then the byte.
    writeC(writer, d);
    writeA(writer, g);
    return finish(writer);
  }

  public static int finish(FlatBufferBuilder writer) {
    return writer.endTable();
  }
}
