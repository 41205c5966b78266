/*
 * Serializes eight int fields into one FlatBuffers table. build opens an eight-slot table, writes
 * each argument through its slot adder, and closes it with sizeOf, which returns the table offset
 * from endTable.
 */
package app.codec;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class LazyKt extends Table {
  public static int sizeOf(FlatBufferBuilder writer) {
    return writer.endTable();
  }

  public static void addSlot1(FlatBufferBuilder writer, int value) {
    writer.addInt(1, value, 0);
  }

  public static void addSlot3(FlatBufferBuilder writer, int value) {
    writer.addInt(3, value, 0);
  }

  public static void addSlot7(FlatBufferBuilder writer, int value) {
    writer.addInt(7, value, 0);
  }

  /**
   * Argument slotN goes to field N-1, so slot8 goes to field 7. Fields are added from the highest
   * index down, and any zero argument matches the default and is not stored.
   */
  public static int build(FlatBufferBuilder writer, int slot1, int slot2, int slot3, int slot4, int slot5,
      int slot6, int slot7, int slot8) {
    // The slot count of 8 has to cover the highest field index written, which is 7.
    writer.startTable(8);
    addSlot7(writer, slot8);
    addSlot6(writer, slot7);
    addSlot5(writer, slot6);
    addSlot4(writer, slot5);
    addSlot3(writer, slot4);
    addSlot2(writer, slot3);
    addSlot1(writer, slot2);
    addSlot0(writer, slot1);
    return sizeOf(writer);
  }

  public static void addSlot0(FlatBufferBuilder writer, int value) {
    writer.addInt(0, value, 0);
  }

  public static void addSlot2(FlatBufferBuilder writer, int value) {
    writer.addInt(2, value, 0);
  }

  public static void addSlot6(FlatBufferBuilder writer, int value) {
    writer.addInt(6, value, 0);
  }

  public static void addSlot5(FlatBufferBuilder writer, int value) {
    writer.addInt(5, value, 0);
  }

  public static void addSlot4(FlatBufferBuilder writer, int value) {
    writer.addInt(4, value, 0);
  }
}
