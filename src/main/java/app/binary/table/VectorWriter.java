package app.binary.table;

import codec.app.core.BitWriter;
import codec.app.core.MessageBase;

@SuppressWarnings("unused")
public final class VectorWriter extends MessageBase {

  public static int build(
      BitWriter w, int value0, int value1, int value2
  ) {
    w.startTable(3)   ;
    putIntAt2(w,value2);
    putIntAt1(w,value1);
    putIntAt0(w,value0);
    return finish(w);
    
  }

  public static int finish(BitWriter w) {
    return w.endTable();
  }

  /**
   * Unlike value0 and value1, value2 goes through addOffset rather than addInt, so it is stored as
   * an offset.
   */
  public static void putIntAt2(       BitWriter w, int d) { w.addOffset(2,d,0);}
  public static void putIntAt1( BitWriter w, int d) {w.addInt(    1, d, 0);}
  public static void putIntAt0( BitWriter w, int d) {w.addInt(0, d, 0);}

}
