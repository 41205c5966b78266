/*
 * Reads a FlatBuffers root table from a ByteBuffer and exposes its slot-3 field, a nested
 * ItemEntry table that readEntry points at the same buffer without copying.
 */
package tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RecordContainer extends com.google.flatbuffers.Table {

    public static RecordContainer fromBuffer(ByteBuffer buffer) {
        return initialize(buffer, new RecordContainer());
    }

    public static RecordContainer initialize(ByteBuffer buffer, RecordContainer container) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // the root table offset is stored at the buffer's current position
        return container.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public RecordContainer init(int position, ByteBuffer buffer) {
        this.__reset(position, buffer);
        return this;
    }

    public ItemEntry getEntry() {
        return this.readEntry(new ItemEntry());
    }

    /**
     * __indirect follows the stored relative offset to the child table's start. When the field is
     * absent, the passed entry is dropped and null is returned, so callers must check the result.
     */
    public ItemEntry readEntry(ItemEntry entry) {
        int offset = this.__offset(10);
        if (offset != 0) {
            entry.init(this.__indirect(offset + this.bb_pos), this.bb);
        } else {
            entry = null;
        }
        return entry;
    }
}
