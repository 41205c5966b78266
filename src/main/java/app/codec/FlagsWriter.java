/*
 * Serializes a seventeen-field FlatBuffers table of longs, ints, a short, bytes and booleans.
 * build opens the table, calls one adder per field, and closes it with sizeOf, which returns the
 * table offset from endTable. Every adder passes a zero or false default, so such values are left
 * out of the buffer and read back as that default.
 */
package app.codec;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class FlagsWriter extends Table {
  public static void addBoolSlot12(FlatBufferBuilder writer, boolean value) {
    writer.addBoolean(12, value, false);
  }

  public static void addBoolSlot13(FlatBufferBuilder writer, boolean value) {
    writer.addBoolean(13, value, false);
  }

  public static int sizeOf(FlatBufferBuilder writer) {
    return writer.endTable();
  }

  public static void addLongSlot15(FlatBufferBuilder writer, long value) {
    writer.addLong(15, value, 0);
  }

  public static void addIntSlot0(FlatBufferBuilder writer, int value) {
    writer.addInt(0, value, 0);
  }

  public static void addShortSlot8(FlatBufferBuilder writer, short value) {
    writer.addShort(8, value, 0);
  }

  public static void addIntSlot5(FlatBufferBuilder writer, int value) {
    writer.addInt(5, value, 0);
  }

  public static void addLongSlot14(FlatBufferBuilder writer, long value) {
    writer.addLong(14, value, 0);
  }

  public static void addIntSlot11(FlatBufferBuilder writer, int value) {
    writer.addInt(11, value, 0);
  }

  /**
   * Parameter slotN is written to field N-1, so slot16 goes to field 15 and slot1 to field 0.
   */
  public static int build(FlatBufferBuilder writer, int slot1, boolean slot2, byte slot3, byte slot4,
      int slot5, int slot6, int slot7, long slot8, short slot9, int slot10, int slot11, int slot12,
      boolean slot13, boolean slot14, long slot15, long slot16, int slot17) {
    writer.startTable(17);
    // Fields are added widest first: eight-byte longs, then ints, the short, and finally one-byte
    // booleans and bytes. Each value is then already aligned after the previous one, so the
    // builder inserts little padding.
    addLongSlot15(writer, slot16);
    addLongSlot14(writer, slot15);
    addLongSlot7(writer, slot8);
    addIntSlot16(writer, slot17);
    addIntSlot11(writer, slot12);
    addIntSlot10(writer, slot11);
    addIntSlot9(writer, slot10);
    addIntSlot6(writer, slot7);
    addIntSlot5(writer, slot6);
    addIntSlot4(writer, slot5);
    addIntSlot0(writer, slot1);
    addShortSlot8(writer, slot9);
    addBoolSlot13(writer, slot14);
    // Booleans and bytes are both one byte wide, so their order among themselves does not change
    // alignment.
    addBoolSlot12(writer, slot13);
    addByteSlot3(writer, slot4);
    addByteSlot2(writer, slot3);
    // The call order differs from the field numbering. A field's slot comes from the index each
    // adder passes, not from the order of calls.
    addBoolSlot1(writer, slot2);
    return sizeOf(writer);
  }

  public static void addByteSlot2(FlatBufferBuilder writer, byte value) {
    writer.addByte(2, value, 0);
  }

  public static void addLongSlot7(FlatBufferBuilder writer, long value) {
    writer.addLong(7, value, 0);
  }

  public static void addIntSlot16(FlatBufferBuilder writer, int value) {
    writer.addInt(16, value, 0);
  }

  public static void addIntSlot9(FlatBufferBuilder writer, int value) {
    writer.addInt(9, value, 0);
  }

  public static void addIntSlot6(FlatBufferBuilder writer, int value) {
    writer.addInt(6, value, 0);
  }

  public static void addIntSlot4(FlatBufferBuilder writer, int value) {
    writer.addInt(4, value, 0);
  }

  public static void addByteSlot3(FlatBufferBuilder writer, byte value) {
    writer.addByte(3, value, 0);
  }

  public static void addBoolSlot1(FlatBufferBuilder writer, boolean value) {
    writer.addBoolean(1, value, false);
  }

  public static void addIntSlot10(FlatBufferBuilder writer, int value) {
    writer.addInt(10, value, 0);
  }
}
