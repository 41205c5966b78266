/*
 * Builds a two-slot table. build stores an int offset in slot 1 and a float in slot 0, each left
 * out when 0, and finish closes the table. writeShortVector separately emits a vector of 2-byte
 * elements in reverse order.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

@SuppressWarnings("unused")
public final class RecordWriter2 extends Table {

  public static int build(
      FlatBufferBuilder w,float floatValue, int intValue
  ) {
    w.startTable(2);
    putIntAt1(w,intValue);
    putFloatAt0(w,floatValue);
    return finish(w);
    
  }

  public static int finish(FlatBufferBuilder w) {
    return w.endTable();
  }

  public static void putFloatAt0(       FlatBufferBuilder w,float d) {
      w.addFloat(0,d,0.0);}
  public static void putIntAt1(FlatBufferBuilder w,int d) {w.addOffset(1,d,0);}
  
   
  
  public static int writeShortVector(FlatBufferBuilder w, short[] f) {
    w.startVector(2,f.length,2);
    for (int s = f.length-1;s>=0;s--) {w.addShort(f[s]);  }
    return w.endVector();
  }

}
