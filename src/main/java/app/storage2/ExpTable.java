/*
 * Reads a FlatBuffers root table out of a byte buffer. wrap locates the root, and each accessor
 * then looks up its field in the vtable, returning a default of zero or null when the field is
 * absent. readValue gives the length of the nested-table vector that getTable indexes into.
 */
package app.storage2;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ExpTable extends Table {
    public static ExpTable wrap(ByteBuffer buffer) {
        ExpTable table = new ExpTable();
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // The first little-endian int at the current position is the root table's offset, counted
        // from that position.
        table.__reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return table;
    }
    
    public final ByteBufferTable getTable(int index) {
        ByteBufferTable result = new ByteBufferTable();
        int offset = __offset(8);
        if (offset != 0) {
            // Each vector element is a 4-byte offset to a nested table, hence index * 4.
            result.init(__indirect(__vector(offset) + index * 4), bb);
            return result;
        }
        return null;
    }
    
    public final short readShort() {
        int offset = __offset(6);
        return offset != 0 ? bb.getShort(offset + bb_pos) : (short)0;
    }
    
    public final int readInt() {
        int offset = __offset(10);
        return offset != 0 ? bb.getInt(offset + bb_pos) : 0;
    }
    
    public final String readString() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }
    
    public final int readValue() {
        int offset = __offset(8);
        return offset != 0 ? __vector_len(offset) : 0;
    }
}
