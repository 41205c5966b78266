/*
 * Reads a FlatBuffers table from a byte buffer. readInto follows the root offset at the current
 * position to the table and points a view there, and getLength reads one int field from it.
 */
package app.codec;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RecordView extends Table {
  public static RecordView readInto(final ByteBuffer byteBuffer, final RecordView reusable) {
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    final int lengthOffset = byteBuffer.position();
    final int messageOffset = lengthOffset + byteBuffer.getInt(lengthOffset);
    return reusable.wrap(messageOffset, byteBuffer);
  }

  public static RecordView parse(final ByteBuffer byteBuffer) {
    final RecordView reusable = new RecordView();
    return readInto(byteBuffer, reusable);
  }

  public int getLength() {
    // Vtable entry 6 belongs to field index 1 (4 + 2×1). An absent field yields 0.
    final int position = __offset(6);
    return position != 0 ? bb.getInt(position + bb_pos) : 0;
  }

  public RecordView wrap(int offset, ByteBuffer buffer) {
    this.__reset(offset, buffer);
    return this;
  }
}
