package app.codec.table;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class StringDecoder extends Table {
  public static StringDecoder init(ByteBuffer _bb, StringDecoder obj) {
    // Changes the byte order of the caller's buffer; the int at its position is the root table
    // offset, relative to that position.
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.reset(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }
  public static StringDecoder getRootAs(ByteBuffer _bb) { return init(_bb, new StringDecoder()); }

  public StringDecoder reset(int _i, ByteBuffer _bb) {
    offset = _i;
    bb = _bb;
    return this;
  }

  public String getName() {
    int o = fieldOffset(4);
    return o != 0 ? readString(o + offset) : null;
  }
  /**
   * Absent fields read as 0, indistinguishable from a stored zero.
   */
  public short getCode() {
    int o = fieldOffset(6);
    return o != 0 ? bb.getShort(o + offset) : 0;
  }
  public int getCount() {
    int o = fieldOffset(12);
    return o != 0 ? bb.getInt(o + offset) : 0;
  }
  /**
   * Allocates per call; pass an instance to the other overload when looping.
   */
  public Callback2 getItem(int j) { return getItem(new Callback2(), j); }
  public Callback2 getItem(Callback2 obj, int j) {
    int o = fieldOffset(8);
    // vector elements are stored as relative references to the tables
    return o != 0 ? obj.init(indirect(vector(o) + j * 4)
    , bb) : null;
  }
  public String getDescription() {
    int o = fieldOffset(10);
    return o != 0 ? readString(o + offset) : null;
  }
  public int getFlags() {
    int o = fieldOffset(8);
    return o != 0 ? readUnsignedByte(o) : 0;
  }

}
