/*
 * Reads one FlatBuffers table in place from a ByteBuffer. init positions it, and each getter looks
 * up its field's vtable slot, returning 0 or null when the field is absent. Slot 6 holds an int
 * vector and slot 12 a vector of RecordTable2 sub-tables.
 */
package app.storage2;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class TableReader extends Table {

    public final int getIntElement(int index) {
        int v = __offset(6);
        if (v != 0) {
            // No bounds check is made, so callers must keep index below getInt6().
            return bb.getInt(__vector(v) + index * 4);
        }
        return 0;
    }

    public final int getInt6() {
        int o = this.__offset(6);
        return o != 0 ? this.__vector_len(o) : 0;
    }

    public final int getInt8() {
        int o = this.__offset(8);
        return o != 0 ? this.bb.getInt(o + this.bb_pos) : 0;
    }

    public final TableReader init(int position, ByteBuffer byteBuffer) {
        this.__reset(position, byteBuffer);
        return this;
    }

    public final String getString4() {
        int o = this.__offset(4);
        return o != 0 ? this.__string(this.bb_pos + o) : null;
    }

    /**
     * A new RecordTable2 is allocated on every call. Returns null when slot 12 is absent.
     */
    public final RecordTable2 getTable(int index) {
        RecordTable2 obj = new RecordTable2();
        int o = this.__offset(12);
        if (o != 0) {
            // __indirect follows the relative offset stored in the vector element to the
            // sub-table's start. index must be below getInt12().
            obj.init(this.__indirect(__vector(o) + (index * 4)), this.bb);
            return obj;
        }
        return null;
    }

    public final long getLong14() {
        int o = this.__offset(14);
        return (o != 0 ? this.bb.getLong(o + this.bb_pos) : 0);
    }

    public final int getInt12() {
        int o = this.__offset(12);
        return o != 0 ? this.__vector_len(o) : 0;
    }

    public final short getShort10() {
        int o = this.__offset(10);
        return (o != 0 ? this.bb.getShort(o + this.bb_pos) : 0);
    }

}
