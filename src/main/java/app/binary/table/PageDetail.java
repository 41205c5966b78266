/*
 * Builds and reads a 13-slot FlatBuffers table of string offsets, ints, longs and one byte.
 * createPageDetail opens the table, adds every slot and returns the table offset from endOffset,
 * while getRootAs and init locate a root table in a finished buffer. Each getter reads the vtable
 * entry at 4 + 2 × slot, so getExpiry's entry 28 is slot 12.
 */
package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class PageDetail extends Table{
  public static void addField1(FlatBufferBuilder builder, int field1) {
    builder.addOffset(1, field1, 0);
  }
  public static void addField2(FlatBufferBuilder builder, int field2) {
    builder.addInt(2, field2, 0);
  }
  public static int endOffset(FlatBufferBuilder builder) {
    return builder.endTable();
  }
  public static void addField5(FlatBufferBuilder builder, int field5) {
    builder.addOffset(5, field5, 0);
  }
  public static PageDetail getRootAs(ByteBuffer byteBuffer) {
    PageDetail obj = new PageDetail();
    PageDetail.init(byteBuffer, obj);
    return obj;
  }
  public static void addField6(FlatBufferBuilder builder, int field6) {
    builder.addInt(6, field6, 0);
  }
  public static void addField8(FlatBufferBuilder builder, long field8) {
    builder.addLong(8, field8, 0L);
  }
  public static void addField10(FlatBufferBuilder builder, long field10) {
    builder.addLong(10, field10, 0L);
  }
  public static void addField12(FlatBufferBuilder builder, long field12) {
    builder.addLong(12, field12, 0L);
  }
  /**
   * The offset arguments field0, field1, field4, field5 and field11 must already be built in this
   * builder, because the builder rejects creating objects while a table is open.
   */
  public static int createPageDetail(FlatBufferBuilder builder, int field0, int field1, int field2, byte field3, int field4, int field5, int field6, long field7, long field8, long field9, long field10, int field11, long field12) {
    builder.startTable(13);
    // Longs are added first, then 4-byte values, then the byte, so larger values go in first and
    // need less alignment padding; a field's slot does not depend on call order.
    PageDetail.addField12(builder, field12);
    PageDetail.addField10(builder, field10);
    PageDetail.addModified(builder, field9);
    PageDetail.addField8(builder, field8);
    PageDetail.addField7(builder, field7);
    PageDetail.addField11(builder, field11);
    PageDetail.addField6(builder, field6);
    PageDetail.addField5(builder, field5);
    PageDetail.addField4(builder, field4);
    PageDetail.addField2(builder, field2);
    PageDetail.addField1(builder, field1);
    PageDetail.addField0(builder, field0);
    PageDetail.addField3(builder, field3);
    return PageDetail.endOffset(builder);
  }
  // The root table offset is stored as a little-endian int at the buffer's current position.
  public static PageDetail init(ByteBuffer byteBuffer, PageDetail obj) {
    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    // The buffer's byte order is changed on the buffer itself, so later reads of the same buffer
    // by callers are also little-endian.
    return obj.wrap(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
  }
  public static void addField11(FlatBufferBuilder builder, int field11) {
    builder.addOffset(11, field11, 0);
  }
  public static void addModified(FlatBufferBuilder builder, long modified) {
    // Writes slot 9, which getField9 reads at vtable entry 22.
    builder.addLong(9, modified, 0L);
  }
  public static void addField7(FlatBufferBuilder builder, long field7) {
    builder.addLong(7, field7, 0L);
  }
  public static void addField0(FlatBufferBuilder builder, int field0) {
    builder.addOffset(0, field0, 0);
  }
  public static void addField3(FlatBufferBuilder builder, byte field3) {
    // Slot 3 is read by getKind at entry 10; a zero byte is not stored and reads back as 0.
    builder.addByte(3, field3, 0);
  }
  public static void addField4(FlatBufferBuilder builder, int field4) {
    // Slot 4's offset is decoded as a string by getSubtitle at entry 12.
    builder.addOffset(4, field4, 0);
  }
  public int getField2() {
    int o = __offset(8);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public int getField6() {
    int o = __offset(16);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }
  public String getField0() {
    int o = __offset(4);
    // Returns null rather than an empty string when slot 0 was never added.
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public long getExpiry() {
    // Entry 28 is slot 12, the value addField12 writes.
    int o = __offset(28);
    return o != 0 ? bb.getLong(o + bb_pos) : 0L;
  }
  public long getField10() {
    int o = __offset(24);
    return o != 0 ? bb.getLong(o + bb_pos) : 0L;
  }
  public long getField9() {
    int o = __offset(22);
    return o != 0 ? bb.getLong(o + bb_pos) : 0L;
  }
  public String getField1() {
    int o = __offset(6);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public String getField5() {
    int o = __offset(14);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public PageDetail wrap(int offset, ByteBuffer byteBuffer) {
    this.__reset(offset, byteBuffer);
    return this;
  }
  public String getSubtitle() {
    int o = __offset(12);
    return o != 0 ? __string(o + bb_pos) : null;
  }
  public byte getKind() {
    int o = __offset(10);
    return o != 0 ? bb.get(o + bb_pos) : 0;
  }
  public String getField11() {
    // Entry 26 is slot 11, whose offset addField11 stores.
    int o = __offset(26);
    return o != 0 ? __string(o + bb_pos) : null;
  }
}
