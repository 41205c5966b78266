/*
 * Reads the fields of a FlatBuffers table that init positions over a shared buffer. Each getter
 * looks up its vtable slot and returns a default, null or 0, when the field is absent. Slot 22
 * holds a vector of nested tables, which getIndex counts and getBuffer walks.
 */
package app.storage2;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

public final class RecordTable2 extends Table {
    public final RecordTable2 init(int i, ByteBuffer byteBuffer) {
        // Sets bb and bb_pos so that later getters read this table; returning this lets one
        // instance be reused across records.
        this.__reset(i, byteBuffer);
        return this;
    }

    public final byte getFlag() {
        // Vtable slots start at 4 and step by 2, so slot 6 is the second field.
        int i = __offset(6);
        if (i != 0) {
            return this.bb.get(i + this.bb_pos);
        }
        return (byte) 0;
    }

    public final String getKey() {
        int i = __offset(4);
        if (i != 0) {
            return __string(i + this.bb_pos);
        }
        return null;
    }

    public final String getPath() {
        int i = __offset(8);
        if (i != 0) {
            return __string(i + this.bb_pos);
        }
        return null;
    }

    public final String getAuthor() {
        int i = __offset(10);
        if (i != 0) {
            return __string(i + this.bb_pos);
        }
        return null;
    }

    public final int getId() {
        int i = __offset(12);
        if (i != 0) {
            return this.bb.getInt(i + this.bb_pos);
        }
        return 0;
    }

    public final String getMime() {
        int i = __offset(14);
        if (i != 0) {
            return __string(i + this.bb_pos);
        }
        return null;
    }

    public final String getData() {
        int i = __offset(16);
        if (i != 0) {
            return __string(i + this.bb_pos);
        }
        return null;
    }

    public final long getTimestamp() {
        int i = __offset(18);
        if (i != 0) {
            return this.bb.getLong(i + this.bb_pos);
        }
        return 0L;
    }

    public final int getSize() {
        int i = __offset(20);
        if (i != 0) {
            return this.bb.getInt(i + this.bb_pos);
        }
        return 0;
    }

    public final int getIndex() {
        int i = __offset(22);
        if (i != 0) {
            // Returns the element count of the slot-22 vector, or zero when it is absent.
            return __vector_len(i);
        }
        return 0;
    }

    public final String getTitle() {
        int i = __offset(24);
        if (i != 0) {
            return __string(i + this.bb_pos);
        }
        return null;
    }

    public final ByteBufferTable getBuffer(int i) {
        ByteBufferTable byteBufferTable = new ByteBufferTable();
        int offset = __offset(22);
        if (offset != 0) {
            // Each element is a 4-byte offset, so for i = 2 the entry sits 8 bytes past the vector
            // start and __indirect follows it. i must be below getIndex(), and each call allocates
            // a new wrapper.
            byteBufferTable.init(__indirect(__vector(offset) + (i * 4)), this.bb);
            return byteBufferTable;
        }
        return null;
    }
}
