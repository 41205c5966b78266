/*
 * Reads one FlatBuffers table from a ByteBuffer. Each getter looks up its field's vtable slot with
 * __offset, and a slot of 0 means the field is absent, so the getter returns null, 0 or 0L without
 * reading the buffer.
 */
package app.storage2;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class ByteBufferTable extends Table {
    /**
     * Must run before any getter. Returning this lets one instance be re-pointed at successive
     * tables.
     */
    public final ByteBufferTable init(int i, ByteBuffer byteBuffer) {
        __reset(i, byteBuffer);
        return this;
    }

    public final String getName() {
        int e = __offset(6);
        return e != 0 ? this.__string(e + bb_pos) : null;
    }

    public final String getUrl() {
        int e = __offset(4);
        return e != 0 ? this.__string(e + bb_pos) : null;
    }

    /**
     * j is not range-checked; valid values run from 0 to getTagsLength() minus 1, and each element
     * is a 4-byte offset, so j of 2 reads at vector start plus 8.
     */
    public final String getTags(int j) {
        int e = this.__offset(10);
        return e != 0 ? this.__string(this.__vector(e) + j * 4) : null;
    }

    public final int getTagsLength() {
        int e = this.__offset(10);
        return e != 0 ? this.__vector_len(e) : 0;
    }

    public final String getPath() {
        int e = __offset(8);
        return e != 0 ? this.__string(e + bb_pos) : null;
    }

    public final byte getFlag() {
        int e = this.__offset(14);
        return e != 0 ? this.bb.get(e + bb_pos) : 0;
    }

    public final long getTime() {
        int e = this.__offset(12);
        return e != 0 ? this.bb.getLong(e + bb_pos) : 0L;
    }
}
