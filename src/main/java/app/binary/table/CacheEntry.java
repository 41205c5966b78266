/*
 * Encodes and decodes one FlatBuffers table with seven long fields and one string field. The
 * static add methods and build write slots 0 to 7 into a FlatBufferBuilder between startTable and
 * endTable. Going the other way, wrap or read position an instance over an encoded buffer, and
 * each accessor looks up its slot through the vtable. Accessor arguments are vtable offsets, equal
 * to 4 plus twice the slot, so getLongField4 reads slot 0, getPageId slot 4, getTtl slot 6 and
 * getStringField18 slot 7.
 */
package app.binary.table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class CacheEntry extends Table {

    public static void addLongField1(final FlatBufferBuilder writer, final long value) {
        // A value equal to the default 0 is not written, so the reader's absent branch returns 0
        // for it.
        writer.addLong(1, value, 0L);
    }

    public static void addLongField5(final FlatBufferBuilder writer, final long value) {
        writer.addLong(5, value, 0L);
    }

    public static void addLongField2(final FlatBufferBuilder writer, final long value) {
        writer.addLong(2, value, 0L);
    }

    public static void addLongField6(final FlatBufferBuilder writer, final long value) {
        writer.addLong(6, value, 0L);
    }

    public static void addLongField4(final FlatBufferBuilder writer, final long value) {
        writer.addLong(4, value, 0L);
    }

    public static void addLongField3(final FlatBufferBuilder writer, final long value) {
        writer.addLong(3, value, 0L);
    }

    public static void addLongField0(final FlatBufferBuilder writer, final long value) {
        writer.addLong(0, value, 0L);
    }

    public static void addIntField7(final FlatBufferBuilder writer, final int value) {
        // Stores an offset, not a number: the string it points at must already be in the builder,
        // and 0 leaves the field out.
        writer.addOffset(7, value, 0);
    }

    public long getPageId() {
        // __offset gives 0 when the slot is missing from this record's vtable, which selects the
        // 0L default.
        final int offset = __offset(12);
        return 0 != offset ? bb.getLong(offset + bb_pos) : 0L;
    }

    public long getLongField10() {
        final int offset = __offset(10);
        return 0 != offset ? bb.getLong(offset + bb_pos) : 0L;
    }

    public long getTtl() {
        final int offset = __offset(16);
        return 0 != offset ? bb.getLong(offset + bb_pos) : 0L;
    }

    public long getLongField4() {
        final int offset = __offset(4);
        return 0 != offset ? bb.getLong(offset + bb_pos) : 0L;
    }

    public long getLongField8() {
        final int offset = __offset(8);
        return 0 != offset ? bb.getLong(offset + bb_pos) : 0L;
    }

    public long getLongField6() {
        final int offset = __offset(6);
        return 0 != offset ? bb.getLong(offset + bb_pos) : 0L;
    }

    public long getLongField14() {
        final int offset = __offset(14);
        return 0 != offset ? bb.getLong(offset + bb_pos) : 0L;
    }

    public String getStringField18() {
        final int offset = __offset(18);
        // An absent slot 7 yields null rather than an empty string.
        return 0 != offset ? __string(offset + bb_pos) : null;
    }

    public CacheEntry init(final int startPosition, final ByteBuffer codeTwo) {
        this.__reset(startPosition, codeTwo);
        return this;
    }

    // Writes all eight fields and returns the record's offset.
    public static int build(
        final FlatBufferBuilder writer,
        final long value0,
        final long value1,
        final long value2,
        final long value3,
        final long value4,
        final long value5,
        final long value6,
        final int value7) {
        // Slots may be added in any order because the vtable records each position, and value7
        // must be created before startTable because the builder rejects nested objects.
        writer.startTable(8);
        addLongField6(writer, value6);
        addLongField5(writer, value5);
        addLongField4(writer, value4);
        addLongField3(writer, value3);
        addLongField2(writer, value2);
        addLongField1(writer, value1);
        addLongField0(writer, value0);
        addIntField7(writer, value7);
        return finish(writer);
    }

    /**
     * Only closes the table; the root offset that wrap reads is written afterwards by the
     * builder's own finish.
     */
    public static int finish(final FlatBufferBuilder writer) {
        return writer.endTable();
    }

    // The root offset is stored as a little-endian int at the buffer's current position.
    public static CacheEntry wrap(final ByteBuffer codeTwo, final CacheEntry reusableDecoder) {
        // Sets the caller's buffer to little-endian as FlatBuffers data requires, and this order
        // change stays on the buffer.
        codeTwo.order(ByteOrder.LITTLE_ENDIAN);
        return reusableDecoder.init(codeTwo.getInt(codeTwo.position()) + codeTwo.position(), codeTwo);
    }

    /**
     * Allocates a fresh decoder on each call, unlike wrap, which refills a caller-held one.
     */
    public static CacheEntry read(final ByteBuffer codeTwo) {
        final CacheEntry reusableDecoder = new CacheEntry();
        wrap(codeTwo, reusableDecoder);
        return reusableDecoder;
    }
}
