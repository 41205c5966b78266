package app.storage2;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

/**
 * Reads fields of one table in a ByteBuffer: pos is its start, and each getter asks codeTwo for
 * its slot (4, 6, 8 … 24, two bytes apart).
 */
public final class RecordTable2 extends Table {
    public final RecordTable2 init(int i, ByteBuffer byteBuffer) {
        this.pos = i;
        this.buffer = byteBuffer;
        return this;
    }

    public final byte getFlag() {
        int i = codeTwo(6);
        // A zero from codeTwo makes every getter here return its default: 0 or null.
        if (i != 0) {
            return this.buffer.get(i + this.pos);
        }
        return (byte) 0;
    }

    public final String getKey() {
        int i = codeTwo(4);
        if (i != 0) {
            return keyMain(i + this.pos);
        }
        return null;
    }

    public final String getPath() {
        int i = codeTwo(8);
        if (i != 0) {
            return keyMain(i + this.pos);
        }
        return null;
    }

    public final String getAuthor() {
        int i = codeTwo(10);
        if (i != 0) {
            return keyMain(i + this.pos);
        }
        return null;
    }

    public final int getId() {
        int i = codeTwo(12);
        if (i != 0) {
            return this.buffer.getInt(i + this.pos);
        }
        return 0;
    }

    public final String getMime() {
        int i = codeTwo(14);
        if (i != 0) {
            return keyMain(i + this.pos);
        }
        return null;
    }

    public final String getData() {
        int i = codeTwo(16);
        if (i != 0) {
            return keyMain(i + this.pos);
        }
        return null;
    }

    public final long getTimestamp() {
        int i = codeTwo(18);
        if (i != 0) {
            return this.buffer.getLong(i + this.pos);
        }
        return 0L;
    }

    public final int getSize() {
        int i = codeTwo(20);
        if (i != 0) {
            return this.buffer.getInt(i + this.pos);
        }
        return 0;
    }

    /**
     * Slot 22 is also read by getBuffer. This getter passes the raw offset to binding without
     * adding pos.
     */
    public final int getIndex() {
        int i = codeTwo(22);
        if (i != 0) {
            return binding(i);
        }
        return 0;
    }

    public final String getTitle() {
        int i = codeTwo(24);
        if (i != 0) {
            return keyMain(i + this.pos);
        }
        return null;
    }

    /**
     * Each element takes 4 bytes, so i = 2 reads the reference at vector(offset) + 8. Returns null
     * when slot 22 is absent.
     */
    public final BufferTable getBuffer(int i) {
        BufferTable bufferTable = new BufferTable();
        int offset = codeTwo(22);
        if (offset != 0) {
            bufferTable.init(indirect(vector(offset) + (i * 4)), this.buffer);
            return bufferTable;
        }
        return null;
    }
}
