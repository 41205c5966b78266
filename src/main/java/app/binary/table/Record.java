/*
 * Builds and reads one FlatBuffers table with nine fields. The static add methods and createRecord
 * write it inside a FlatBufferBuilder, and parseRecord and initRecord place a Record over a
 * finished buffer so the getters can read it. Each add method passes a slot index, and each getter
 * looks up the matching vtable entry at 4 + 2 × slot, so slot 5 is read at offset 14. A field
 * whose value equals its default is not written, and its getter then returns that default.
 */
package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Record extends Table
{
	public static void addIntSlot4(FlatBufferBuilder builder, int i) {
		builder.addInt(4, i, 0);
	}

	// The buffer begins with the offset of the root table, relative to its position.
	public static Record initRecord(ByteBuffer byteBuffer, Record record) {
		// FlatBuffers data is little-endian; this changes the byte order of the caller's buffer as
		// a side effect.
		byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
		// For example, with position 0 and a stored int of 12, the table starts at absolute index
		// 12; the absolute getInt leaves the position unchanged.
		return record.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
	}

	public static void addFloatSlot1(FlatBufferBuilder builder, float f) {
		builder.addFloat(1, f, 0.0);
	}

	public static void addLongSlot7(FlatBufferBuilder builder, long l) {
		builder.addLong(7, l, 0L);
	}

	public static int endRecord(FlatBufferBuilder builder) {
		return builder.endTable();
	}

	/**
	 * Returns the table's offset inside the builder; intSlot8 must be an offset the builder has
	 * already returned, created before this call because tables cannot nest while one is being
	 * built.
	 */
	public static int createRecord(FlatBufferBuilder builder, float floatSlot0, float floatSlot1, double doubleSlot2, int intSlot3, int intSlot4, int intSlot5, int intSlot6, long longSlot7, int intSlot8) {
		builder.startTable(9);
		// Fields go in largest first (8-byte, then 4-byte) so the builder needs less alignment
		// padding; this order does not change what the getters read.
		addLongSlot7(builder, longSlot7);
		addDoubleSlot2(builder, doubleSlot2);
		addIntSlot8(builder, intSlot8);
		addIntSlot6(builder, intSlot6);
		addIntSlot5(builder, intSlot5);
		addIntSlot4(builder, intSlot4);
		addIntSlot3(builder, intSlot3);
		addFloatSlot1(builder, floatSlot1);
		addFloatSlot0(builder, floatSlot0);
		return endRecord(builder);
	}

	public static Record parseRecord(ByteBuffer byteBuffer) { 
		// Allocates a new Record on each call, while initRecord can reuse an existing instance.
		return initRecord(byteBuffer, new Record());
	}

	public static void addIntSlot8(FlatBufferBuilder builder, int i) {
		// Stored as an offset rather than a plain int, which is why getStringSlot8 reads this slot
		// as a string; an offset of 0 is not written.
		builder.addOffset(8, i, 0);
	}

	public static void addIntSlot5(FlatBufferBuilder builder, int i) {
		builder.addInt(5, i, 0);
	}

	public static void addIntSlot3(FlatBufferBuilder builder, int i) {
		builder.addInt(3, i, 0);
	}

	public static void addFloatSlot0(FlatBufferBuilder builder, float f) {
		builder.addFloat(0, f, 0.0);
	}

	public static void addDoubleSlot2(FlatBufferBuilder builder, double d) {
		builder.addDouble(2, d, 0.0);
	}

	public static void addIntSlot6(FlatBufferBuilder builder, int i) {
		builder.addInt(6, i, 0);
	}

	public float getFloatSlot1() {
		int o = this.__offset(6);

		// __offset returns 0 when the vtable has no entry for the slot, either because the value
		// equalled the default or because the buffer was written with fewer fields.
		return o != 0 ? this.bb.getFloat(o + bb_pos) : 0;
	}

	public double getDoubleSlot2() {
		int o = this.__offset(8);

		return o != 0 ? this.bb.getDouble(o + bb_pos) : 0.0D;
	}

	public float getFloatSlot0() {
		int o = this.__offset(4);

		return o != 0 ? this.bb.getFloat(o + bb_pos) : 0;
	}

	public int getIntSlot5() {
		int o = this.__offset(14);

		return o != 0 ? this.bb.getInt(o + bb_pos) : 0;
	}

	public Record init(int tableOffset, ByteBuffer byteBuffer) {
		// __reset stores the table start as bb_pos along with the buffer, and every getter reads
		// relative to them.
		this.__reset(tableOffset, byteBuffer);
		return this;
	}

	public String getStringSlot8() {
		int o = this.__offset(20);

		// Returns null rather than an empty string when the field is absent.
		return o != 0 ? this.__string(o + bb_pos) : null;
	}

	public long getLongSlot7() {
		int o = this.__offset(18);

		return o != 0 ? this.bb.getLong(o + bb_pos) : 0L;
	}

	public int getIntSlot4() {
		int o = this.__offset(12);

		return o != 0 ? this.bb.getInt(o + bb_pos) : 0;
	}

	public int getIntSlot6() {
		int o = this.__offset(16);

		return o != 0 ? this.bb.getInt(o + bb_pos) : 0;
	}

	public int getIntSlot3() {
		int o = this.__offset(10);

		return o != 0 ? this.bb.getInt(o + bb_pos) : 0;
	}
}
