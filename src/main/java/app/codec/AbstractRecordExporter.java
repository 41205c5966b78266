package app.codec;

import binary.io.table.BitWriter;
import binary.io.table.MessageBase;

public final class AbstractRecordExporter extends MessageBase {
  public static int sizeOf(BitWriter writer) {
    return writer.size();
  }

  public static void addSlot1(BitWriter writer, int value) {
    writer.writeField(1, value, 0);
  }

  public static void addSlot3(BitWriter writer, int value) {
    writer.writeField(3, value, 0);
  }

  /**
   * Parameter slotN fills slot N-1, so slot4 goes to slot 3.
   */
  public static int build(BitWriter writer, int slot1, int slot2, int slot3, int slot4) {
    // begin takes the slot count, four here, and the fields are then added highest slot first.
    writer.begin(4);
    addSlot3(writer, slot4);
    addSlot2(writer, slot3);
    addSlot1(writer, slot2);
    addSlot0(writer, slot1);
    return sizeOf(writer);
  }

  public static void addSlot0(BitWriter writer, int value) {
    writer.writeField(0, value, 0);
  }

  public static void addSlot2(BitWriter writer, int value) {
    writer.writeField(2, value, 0);
  }
}
