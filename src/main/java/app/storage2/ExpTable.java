package app.storage2;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ExpTable extends Table {
    /**
     * Switches the buffer to little-endian and adds the int stored at the current position to that
     * position. For example, position 16 holding 12 gives tablePosition 28.
     */
    public static ExpTable wrap(ByteBuffer buffer) {
        ExpTable table = new ExpTable();
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        table.tablePosition = buffer.getInt(buffer.position()) + buffer.position();
        table.byteBuffer = buffer;
        return table;
    }
    
    /**
     * Elements are 4 bytes each, so index 2 reads at vectorStart + 8. Keep index below
     * readValue(), which is the length of this same vector.
     */
    public final BufferTable getTable(int index) {
        BufferTable result = new BufferTable();
        int offset = fieldOffset(8);
        if (offset != 0) {
            result.assign(indirect(vectorStart(offset) + index * 4), byteBuffer);
            return result;
        }
        return null;
    }
    
    /**
     * An absent field reads as its default: 0 here and in readInt, null in readString.
     */
    public final short readShort() {
        int offset = fieldOffset(6);
        return offset != 0 ? byteBuffer.getShort(offset + tablePosition) : (short)0;
    }
    
    public final int readInt() {
        int offset = fieldOffset(10);
        return offset != 0 ? byteBuffer.getInt(offset + tablePosition) : 0;
    }
    
    public final String readString() {
        int offset = fieldOffset(4);
        return offset != 0 ? stringAt(offset + tablePosition) : null;
    }
    
    public final int readValue() {
        int offset = fieldOffset(8);
        return offset != 0 ? vectorLength(offset) : 0;
    }
}
