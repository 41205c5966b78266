package app.codec.table;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Callback2 extends Table {
  public Callback2 init(int _i, ByteBuffer _bb) {
    offset = _i;
    bb = _bb;
    return this;
  }

  public String getName() {
    // A zero offset means the field is absent, so null is returned.
    int o = fieldOffset(4);
    return o != 0 ? readString(o + offset) : null;
  }

  public String getTitle() {
    int o = fieldOffset(6);
    return o != 0 ? readString(o + offset) : null;
  }
}
