/*
 * Reads a table whose slot 1 holds a 4-byte int. wrap or init positions the reader at the root
 * table, and getIntAt6 fetches the int, returning 0 when the slot is absent.
 */
package app.binary.table;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class ValueTable extends  Table {
  
  // the root table offset is stored at the buffer's current position
  public static ValueTable init(ByteBuffer dbb, ValueTable t){
    dbb.order(ByteOrder.LITTLE_ENDIAN);t.setBuffer(dbb.getInt(dbb.position())+dbb.position(), dbb); return t;
  }
  public static ValueTable wrap(ByteBuffer dbb) {
    return init(dbb,new ValueTable());
  }

  public int getIntAt6() {
    int  checkBit  = __offset(6);
    return checkBit!=0 ? bb.getInt(checkBit+ bb_pos ) : 0;
  }

  public ValueTable setBuffer(int p, ByteBuffer bb) {
    this.__reset(p, bb);
    return this;
  }

}
