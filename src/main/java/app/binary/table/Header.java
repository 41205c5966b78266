/*
 * Reads and writes a FlatBuffers table of seven fields: slots 1 to 3 hold longs, slots 4 and 5
 * ints, and slots 0 and 6 string offsets. Writers call createHeader, which opens the table, adds
 * every field and closes it, returning the table's offset. Readers call getRootAs to find the
 * table, and each getter then looks up its slot in the vtable, where slot n sits at vtable offset
 * 4 + 2n.
 */
package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Header extends Table {
  public Header init(int i, ByteBuffer _bb) {  __reset(i, _bb); return this; }

  /**
   * Vtable offset 4 is slot 0, the string written through addIntSlot0; a missing field gives null.
   */
  public String getStringSlot4() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public long getLongSlot8() { int o = __offset(8); return o != 0 ? bb.getLong(o + bb_pos) : (long)0; }
  /**
   * Offset 14 is slot 5, filled by addIntSlot5; this returns 0 both for a stored zero and for an
   * omitted field.
   */
  public int getIntSlot14() { int o = __offset(14); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public String getStringSlot16() { int o = __offset(16); return o != 0 ? __string(o + bb_pos) : null; }
  public long getLongSlot10() { int o = __offset(10); return o != 0 ? bb.getLong(o + bb_pos) : (long)0; }
  public long getLongSlot6() { int o = __offset(6); return o != 0 ? bb.getLong(o + bb_pos) : (long)0; }
  public int getIntSlot12() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : 0; }


  /**
   * The value must be an offset the builder already returned, for example from createString, made
   * before startTable because a table under construction cannot hold nested objects.
   */
  public static void addIntSlot0(FlatBufferBuilder builder, int value) {
    builder.addOffset(0, value, 0);
  }

  public static void addLongSlot1(FlatBufferBuilder builder, long value) {
    builder.addLong(1, value, 0L);
  }

  public static void addLongSlot2(FlatBufferBuilder builder, long value) {
    builder.addLong(2, value, 0L);
  }

  public static void addLongSlot3(FlatBufferBuilder builder, long value) {
    builder.addLong(3, value, 0L);
  }

  public static void addIntSlot4(FlatBufferBuilder builder, int value) {
    // Slots 4 and 5 hold ints (addInt); slots 0 and 6 hold string offsets (addOffset).
    builder.addInt(4, value, 0);
  }

  public static void addIntSlot5(FlatBufferBuilder builder, int value) {
    builder.addInt(5, value, 0);
  }

  public static void addIntSlot6(FlatBufferBuilder builder, int value) {
    builder.addOffset(6, value, 0);
  }

  public static int endTable(FlatBufferBuilder builder) {
    int o = builder.endTable();
         return o;
         }

  public static int createHeader(FlatBufferBuilder builder,
                                 int intSlot0,
                                 long longSlot1,
                                 long longSlot2,
                                 long longSlot3,
                                 int intSlot4,
                                 int intSlot5,
                                 int intSlot6) {
    // Longs are added before the 4-byte fields so the builder needs less alignment padding; call
    // order changes only the layout, never the slot numbers. Any argument equal to 0 is left out
    // of the buffer, because each add passes 0 as its default.
    builder.startTable(7);
    Header.addLongSlot3(builder, longSlot3);
    Header.addLongSlot2(builder, longSlot2);
    Header.addLongSlot1(builder, longSlot1);
    Header.addIntSlot6(builder, intSlot6);
    Header.addIntSlot5(builder, intSlot5);
    Header.addIntSlot4(builder, intSlot4);
    Header.addIntSlot0(builder, intSlot0);
    return endTable(builder);
  }
  public static Header getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new Header()); }
  /**
   * Switches the caller's buffer to little-endian and adds the root offset stored at the current
   * position to that position; for example, position 0 holding 12 puts the table at byte 12.
   */
  public static Header getRootAs(ByteBuffer _bb, Header obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }
}
