/*
 * Writes and reads a two-slot FlatBuffers table: createPage opens the table, stores a long id in
 * slot 0 and a prebuilt offset in slot 1, then closes it, while getRootAs finds the root table in
 * a finished buffer for the getters.
 */
package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Page extends Table{
  public static int endOffset(FlatBufferBuilder builder) {
    return builder.endTable();
  }
  // The root table offset is stored as a little-endian int at the buffer's current position.
  public static Page init(ByteBuffer byteBuffer, Page obj) {
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    // With position 0 and a stored int of 12, the table starts at absolute index 12.
    return obj.wrap(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
  }
  public static int createPage(FlatBufferBuilder builder, long id, int value) {
    builder.startTable(2);
    Page.addId(builder, id);
    Page.addValue(builder, value);
    return Page.endOffset(builder);
  }
  public static Page getRootAs(ByteBuffer byteBuffer) {
    Page obj = new Page();
    Page.init(byteBuffer, obj);
    return obj;
  }
  public static void addId(FlatBufferBuilder builder, long id) {
    builder.addLong(0, id, 0L);
  }
  public static void addValue(FlatBufferBuilder builder, int value) {
    builder.addOffset(1, value, 0);
  }
  public Page wrap(int offset, ByteBuffer byteBuffer) {
    this.__reset(offset, byteBuffer);
    return this;
  }
  public long getId() {
    int o = __offset(4);
    // Vtable entry 4 is slot 0; an id equal to 0L is not written by default, so it reads back as
    // 0L.
    return o != 0 ? bb.getLong(o + bb_pos) : 0L;
  }
  public String getName() {
    int o = __offset(6);
    // Entry 6 is slot 1, so this decodes the offset addValue stored as a string.
    return o != 0 ? __string(o + bb_pos) : null;
  }
}
