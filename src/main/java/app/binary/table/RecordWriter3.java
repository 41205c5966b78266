/*
 * Writes a seven-field FlatBuffers table whose slot 0 is a long and whose slots 1 to 6 are ints.
 * The class holds only builder helpers: createRecord3 opens the table, adds each field through the
 * add methods and closes it, returning the table's offset. No reader here decodes the result.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordWriter3 extends Table {
  /**
   * Zero is the default, so a zero value is not stored and a reader finds the slot absent.
   */
  public static void addLongSlot0(FlatBufferBuilder builder, long value) {
    builder.addLong(0, value, 0L);
  }

  public static void addIntSlot1(FlatBufferBuilder builder, int value) {
    builder.addInt(1, value, 0);
  }

  public static void addIntSlot2(FlatBufferBuilder builder, int value) {
    builder.addInt(2, value, 0);
  }

  public static void addIntSlot3(FlatBufferBuilder builder, int value) {
    builder.addInt(3, value, 0);
  }

  public static void addIntSlot4(FlatBufferBuilder builder, int value) {
    builder.addInt(4, value, 0);
  }

  public static void addIntSlot5(FlatBufferBuilder builder, int value) {
    builder.addInt(5, value, 0);
  }

  public static void addIntSlot6(FlatBufferBuilder builder, int value) {
    builder.addInt(6, value, 0);
  }

  /**
   * Must follow a startTable on the same builder; the returned offset can be passed to
   * builder.finish or stored in another table.
   */
  public static int endTable(FlatBufferBuilder builder) {
    int o = builder.endTable();
         return o;
         }

  public static int createRecord3(FlatBufferBuilder builder,
                                  long longSlot0,
                                  int intSlot1,
                                  int intSlot2,
                                  int intSlot3,
                                  int intSlot4,
                                  int intSlot5,
                                  int intSlot6) {
    // The 8-byte long goes first so the ints after it need no padding; the ints are then added
    // from slot 6 down, which changes the layout only.
    builder.startTable(7);
    RecordWriter3.addLongSlot0(builder, longSlot0);
    RecordWriter3.addIntSlot6(builder, intSlot6);
    RecordWriter3.addIntSlot5(builder, intSlot5);
    RecordWriter3.addIntSlot4(builder, intSlot4);
    RecordWriter3.addIntSlot3(builder, intSlot3);
    RecordWriter3.addIntSlot2(builder, intSlot2);
    RecordWriter3.addIntSlot1(builder, intSlot1);
    return endTable(builder);
  }

}
