/*
 * Builds a three-slot table. Slot 2 takes a plain int through addInt, while slots 0 and 1 take
 * offsets of objects already in the builder through addOffset. A value of 0 omits its slot.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class VectorWriter extends Table {

  public static int build(
      FlatBufferBuilder w, int value0, int value1, int value2
  ) {
    w.startTable(3)   ;
    putIntAt2(w,value2);
    putIntAt1(w,value1);
    putIntAt0(w,value0);
    return finish(w);
    
  }

  public static int finish(FlatBufferBuilder w) {
    return w.endTable();
  }

  public static void putIntAt2(       FlatBufferBuilder w, int d) { w.addInt(2,d,0);}
  public static void putIntAt1( FlatBufferBuilder w, int d) {w.addOffset(    1, d, 0);}
  public static void putIntAt0( FlatBufferBuilder w, int d) {w.addOffset(0, d, 0);}

}
