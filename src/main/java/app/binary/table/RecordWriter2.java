package app.binary.table;

import codec.app.core.BitWriter;
import codec.app.core.MessageBase;

@SuppressWarnings("unused")
public final class RecordWriter2 extends MessageBase {

  public static int build(
      BitWriter w,float floatValue, int intValue
  ) {
    // Two slots. The int is added before the float, and both default to 0.
    w.startTable(2);
    putIntAt1(w,intValue);
    putFloatAt0(w,floatValue);
    return finish(w);
    
  }

  public static int finish(BitWriter w) {
    return w.endTable();
  }

  public static void putFloatAt0(       BitWriter w,float d) {
      w.addFloat(0,d,0.0);}
  public static void putIntAt1(BitWriter w,int d) {w.addInt(1,d,0);}
  
   
  
  public static int writeShortVector(BitWriter w, short[] f) {
    // Elements are 2 bytes each and are pushed from the last to the first.
    w.startVector(2,f.length,2);
    for (int s = f.length-1;s>=0;s--) {w.pushShort(f[s]);  }
    return w.endVector();
  }

}
