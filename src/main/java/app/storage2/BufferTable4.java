/*
 * Reads one FlatBuffers table from a little-endian buffer. wrap finds the root table, and the
 * scalar and string getters read fields by vtable slot. Each of the two vector slots has an
 * element getter that builds a child reader and a length getter, so callers loop an index from
 * zero up to getLength or getSize.
 */
package app.storage2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

/** 从小端 ByteBuffer 中按字段偏移读取数据的表。 */
public final class BufferTable4 extends Table {
    public static BufferTable4 wrap(ByteBuffer buffer) {
        BufferTable4 record = new BufferTable4();
        // Switches the caller's buffer to little-endian, the byte order FlatBuffers data uses, and
        // the change stays on the buffer that was passed in.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The int at the current position is the root offset, counted from that position, so a
        // position of 0 holding 12 puts the table at byte 12.
        record.__reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return record;
    }

    public final TableReader getEntry(int index) {
        TableReader result = new TableReader();
        int vectorOffset = __offset(10);
        if (vectorOffset != 0) {
            // Each element is a 4-byte offset that __indirect follows to the child table, and
            // nothing checks that index is below getLength.
            result.init(__indirect(__vector(vectorOffset) + index * 4), bb);
            return result;
        }
        return null;
    }
    public final RecordTable2 getTable(int index) {
        RecordTable2 result = new RecordTable2();
        int vectorOffset = __offset(12);
        if (vectorOffset != 0) {
            result.init(__indirect(__vector(vectorOffset) + index * 4), bb);
            return result;
        }
        return null;
    }

    public final short getCode() {
        int offset = __offset(8);
        return offset != 0 ? bb.getShort(offset + this.bb_pos) : 0;
    }
    public final long getTimestamp() {
        int offset = __offset(16);
        return offset != 0 ? bb.getLong(offset + this.bb_pos) : 0L;
    }
    public final String getName() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + this.bb_pos) : null;
    }
    public final short getType() {
        int offset = __offset(6);
        return offset != 0 ? bb.getShort(offset + this.bb_pos) : 0;
    }
    public final int getCount() {
        int offset = __offset(14);
        return offset != 0 ? bb.getInt(offset + this.bb_pos) : 0;
    }
    public final int getSize() {
        int offset = __offset(12);
        return offset != 0 ? __vector_len(offset) : 0;
    }
    public final int getLength() {
        int offset = __offset(10);
        return offset != 0 ? __vector_len(offset) : 0;
    }
}
