/*
 * Reads the fields of one FlatBuffers table in place from a ByteBuffer. init points the object at
 * a table's position, and each getter then looks up its field through the table's vtable. It
 * either decodes a string or reads a short or long at that spot. An absent field yields null for
 * the string getters and 0 for the numeric ones. The object keeps no copy of the data, so it
 * reflects the buffer's contents at call time and can be re-pointed with init.
 */
package tables;

import java.nio.ByteBuffer;

public final class ItemEntry extends com.google.flatbuffers.Table {

    public String getCategory() {
        // The argument is the vtable byte offset, slot times two plus four, so 22 is slot 9;
        // __offset returns 0 when the vtable is too short or the slot is empty.
        int offset = this.__offset(22);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public String getSubtitle() {
        int offset = this.__offset(28);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public String getKey() {
        int offset = this.__offset(4);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public String getExtraTag() {
        int offset = this.__offset(40);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public String getNote() {
        int offset = this.__offset(26);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public String getTag() {
        int offset = this.__offset(8);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public short getPriority() {
        int offset = this.__offset(12);
        // Scalars are read at the field's position relative to bb_pos; 12 maps to slot 4, read
        // here as a 16-bit value.
        return offset != 0 ? this.bb.getShort(offset + this.bb_pos) : 0;
    }

    public String getSummary() {
        int offset = this.__offset(24);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public String getOwner() {
        int offset = this.__offset(20);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public String getDetail() {
        int offset = this.__offset(36);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    /**
     * Must run before any getter; position is the table's absolute start in buffer, and reusing
     * one instance for several tables avoids allocating new readers.
     */
    public ItemEntry init(int position, ByteBuffer buffer) {
        this.__reset(position, buffer);
        return this;
    }

    public String getType() {
        int offset = this.__offset(6);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public long getStamp() {
        int offset = this.__offset(10);
        return offset != 0 ? this.bb.getLong(offset + this.bb_pos) : 0L;
    }

    public String getLocale() {
        int offset = this.__offset(38);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public String getRegion() {
        int offset = this.__offset(32);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public String getCountry() {
        int offset = this.__offset(30);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public short getLevel() {
        int offset = this.__offset(18);
        return offset != 0 ? this.bb.getShort(offset + this.bb_pos) : 0;
    }

    public short getWeight() {
        int offset = this.__offset(16);
        return offset != 0 ? this.bb.getShort(offset + this.bb_pos) : 0;
    }

    public String getTitle() {
        int offset = this.__offset(14);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public String getZone() {
        int offset = this.__offset(34);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }
}
