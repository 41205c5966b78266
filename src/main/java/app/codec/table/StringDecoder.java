/*
 * Decodes a little-endian FlatBuffers root table: getRootAs follows the leading offset, then each
 * getter reads its vtable slot, yielding null or zero when absent; slot 8 holds Callback2 tables,
 * counted by getFlags.
 */
package app.codec.table;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class StringDecoder extends Table {
  public static StringDecoder init(ByteBuffer _bb, StringDecoder obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // The leading int is relative to the buffer position, so position 16 holding 24 places the
    // table at index 40.
    return obj.reset(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }
  public static StringDecoder getRootAs(ByteBuffer _bb) { return init(_bb, new StringDecoder()); }

  public StringDecoder reset(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
    return this;
  }

  public String getName() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public short getCode() {
    int o = __offset(6);
    return o != 0 ? bb.getShort(o + bb_pos) : 0;
  }
  public int getCount() {
    int o = __offset(12);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public Callback2 getItem(int j) { return getItem(new Callback2(), j); }
  public Callback2 getItem(Callback2 obj, int j) {
    // Element j sits 4*j bytes into the vector, so j = 3 reads the offset at byte 12.
    int o = __offset(8);
    // vector elements are stored as relative references to the tables
    return o != 0 ? obj.init(__indirect(__vector(o) + j * 4)
    , bb) : null;
  }
  public String getDescription() {
    int o = __offset(10);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public int getFlags() {
    int o = __offset(8);
    return o != 0 ? __vector_len(o) : 0;
  }

}
