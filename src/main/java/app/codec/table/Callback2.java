/*
 * Wraps a FlatBuffers table positioned by init, reading optional strings from vtable slots 4 and
 * 6, with null for each absent field.
 */
package app.codec.table;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Callback2 extends Table {
  public Callback2 init(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
    return this;
  }

  public String getName() {
    int o = __offset(4);
    return o != 0 ? __string(o + bb_pos) : null;
  }

  public String getTitle() {
    int o = __offset(6);
    return o != 0 ? __string(o + bb_pos) : null;
  }
}
