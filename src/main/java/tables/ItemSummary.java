/*
 * Reads a FlatBuffers root table that holds two strings. fromBuffer or initialize locate the root
 * through the offset stored at the buffer's position, then getName and getTitle read slots 0 and 1
 * and return null when absent.
 */
package tables;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ItemSummary extends com.google.flatbuffers.Table {

    public static ItemSummary fromBuffer(ByteBuffer buffer) {
        return initialize(buffer, new ItemSummary());
    }

    public static ItemSummary initialize(ByteBuffer buffer, ItemSummary summary) {
        // This changes the caller's buffer order permanently; for example, root offset 12 read at
        // position 8 puts the table at 20.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // the root table offset is stored at the buffer's current position
        return summary.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public String getName() {
        int offset = this.__offset(4);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public ItemSummary init(int position, ByteBuffer buffer) {
        this.__reset(position, buffer);
        return this;
    }

    public String getTitle() {
        int offset = this.__offset(6);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }
}
