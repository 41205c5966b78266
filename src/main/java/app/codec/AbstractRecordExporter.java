/*
 * Serializes four int fields into one FlatBuffers table. build opens a four-slot table, fills it
 * through the per-slot adders, and closes it with sizeOf, which returns the table offset from
 * endTable.
 */
package app.codec;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class AbstractRecordExporter extends Table {
  public static int sizeOf(FlatBufferBuilder writer) {
    return writer.endTable();
  }

  public static void addSlot1(FlatBufferBuilder writer, int value) {
    writer.addInt(1, value, 0);
  }

  public static void addSlot3(FlatBufferBuilder writer, int value) {
    writer.addInt(3, value, 0);
  }

  /**
   * Argument slotN lands in field N-1. A zero argument equals the adder's default and is not
   * stored.
   */
  public static int build(FlatBufferBuilder writer, int slot1, int slot2, int slot3, int slot4) {
    writer.startTable(4);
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
}
