/*
 * Writes and reads a ten-slot FlatBuffers table. Writers call build, or the put helpers between
 * startTable and finish, after building any vectors with the write helpers, because the offsets
 * those return become slot values. Readers bind with wrap or init, and each getter looks up its
 * slot in the vtable, returning 0 or null when the slot is absent.
 */
package app.binary.table;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class RecordTable2 extends  Table{
  
  // the root table offset is stored at the buffer's current position
  public static RecordTable2 init(ByteBuffer codeTwo, 
     RecordTable2    t) {codeTwo.order(ByteOrder.LITTLE_ENDIAN);t.setBuffer(codeTwo.getInt(codeTwo.position())+codeTwo.position(), codeTwo);return t;}
  /**
   * Allocates a new reader on each call; passing an existing instance to init avoids that
   * allocation.
   */
  public static RecordTable2 wrap(ByteBuffer codeTwo) {
    return init( codeTwo, new RecordTable2());}

  /**
   * Every int argument goes through addOffset, so it must be an offset this builder has already
   * returned, such as from writeIntVector. Any argument equal to 0 is left out unless the builder
   * forces defaults.
   */
  public static int build(
    FlatBufferBuilder w,
    int f1, int f2,  // 4byte*2
    byte f3, byte f4, byte f5,  // 1byte*3
    int f6, int f7, int f8,  // 4byte*3
    long f9,  // 8byte*1
    int f10 // 4byte*1
  ) {
    // Fields are added largest first: the 8-byte long, then the 4-byte values, then the bytes. The
    // builder writes back to front, so this order needs less alignment padding.
    w.startTable(10);   // 10 fields
    putLongAt8(w,f9);
    putIntAt9(w,f10);
    putIntAt7(w, f8);
    putIntAt6(w, f7);
    putIntAt5(w, f6);
    putIntAt1(w, f2);
    putIntAt0(w, f1);
    putByteAt4(w,f5);
    putByteAt3(w, f4);
    putByteAt2(w, f3);
    return finish(w);
  }

  public static int finish(FlatBufferBuilder w) {
    return w.endTable();}

  public static void putLongAt8(     FlatBufferBuilder w,        long f) {w.addLong(8,f,0L );}
   
  public static void putIntAt5(        FlatBufferBuilder w,        int f) {
      w.addOffset(5, f, 0);}
  public static void putIntAt7(        FlatBufferBuilder w,        int f) {w.addOffset( 7, f, 0);}
  public static void putIntAt6(        FlatBufferBuilder w, int f) {
      w.addOffset(6, f, 0);}
  public static void putIntAt9(        FlatBufferBuilder w, int f) {
      w.addOffset(9,f,0);}
  public static void putIntAt1(        FlatBufferBuilder w, int f) {
      w.addOffset(1,f,0);}
  public static void putIntAt0(        FlatBufferBuilder w, int f) {
      w.addOffset(0,f,0);}
  // 1byte ...
  public static void putByteAt4(FlatBufferBuilder w, byte f) {
      w.addByte(4,f,0);
  }
  public static void putByteAt3(        FlatBufferBuilder w,byte f) {w.addByte(3,f,0);}
  public static void putByteAt2(       FlatBufferBuilder w, byte f) {w.addByte(2,f,0);}
  
  public static int writeIntVector(    FlatBufferBuilder w, int[] f) {
    
    w.startVector(4,f.length,4);
    // Walks backwards because the builder prepends, which leaves f[0] first in the finished
    // vector.
    for (int s = f.length-1;s>=0;s--) {w.addOffset(f[s]);  }
    return w.endVector();}
  public static int writeIntArray(        FlatBufferBuilder w, int[] f) {
    w.startVector(4,f.length,4);
    for (int s = f.length-1;s>=0;s--) {w.addOffset(f[s]);	}
    return w.endVector();}
  public static int writeIntList( FlatBufferBuilder w, int[] f) {
      w.startVector(4,f.length,4);
      for (int s = f.length-1;s>=0;s--) {w.addOffset(f[s]);  }
      return w.endVector();  }
   

  public RecordTable2 setBuffer(int pos ,
     ByteBuffer codeTwo) {this.__reset(pos, codeTwo);
      return this;}

  /**
   * Slot n sits at vtable offset 4 + 2n, so offset 8 is slot 2, the byte that build stores from
   * f3.
   */
  public byte getByteAt8() {
    final int checkBit = __offset(8);
    return checkBit!=0 ? bb.get(checkBit+ bb_pos) : 0;}
  
  public byte getByteAt12() {
    final int checkBit = __offset(12);
    return checkBit!=0 ? bb.get(checkBit+ bb_pos) : 0;}
  
  public byte getByteAt10() {final int offset = __offset(10);
    return offset!=0 ? bb.get(offset+ bb_pos) : 0;}

  /**
   * Returns the element count of the vector in slot 1; this count bounds i in getStringAt6.
   */
  public int getIntAt6() {final int offset = __offset(6);
    return offset!=0 ? __vector_len(offset) : 0;}
  public int getIntAt14() {final int offset = __offset(14);
    return offset!=0 ? __vector_len(offset) : 0;}
  public String getStringAt14(int i) {final int f = __offset(14);
    return f!=0 ? __string(__vector(f)+i*4) : null;}
  
  public String getStringAt16() {final int f = __offset(16);
    return f!=0 ? __string(f+ bb_pos) : null;}
  public String getStringAt18() {final int f = __offset(18);
    return f!=0 ? __string(f+ bb_pos) : null;}
  public String getStringAt22() {final int f = __offset(22);
    return f!=0 ? __string(f+ bb_pos) : null;}
  
  /**
   * Steps 4 bytes per element from the vector start and follows that element's offset to its
   * string; for example, i = 2 reads at start + 8.
   */
  public String getStringAt6(int i) {final int f = __offset(6);
    return f!=0 ? __string(__vector(f)+i*4) : null;}
  /**
   * Offset 20 is slot 8, the long that build writes from f9.
   */
  public long getLongAt20( ) {final int f = __offset(20);
    return f!=0 ? bb.getLong(f+ bb_pos) : 0;}

}
