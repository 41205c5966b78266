/*
 * Reads a FlatBuffers table of 19 fields without copying. Each getter looks up its field's vtable
 * slot; slots start at 4 and step by 2, so the getter for field k uses slot 4 + 2k. A slot value
 * of 0 means the field is absent. Strings then read as null and ints as 0. bb and bb_pos come from
 * Table and must point at a table before any getter is called.
 */
package app.storage2;

import com.google.flatbuffers.Table;

/**
 * A received page record (PageInfo copies it into table aa); fields in the order PageInfo reads them.
 * Its layout is a guess: no file shows it.
 */
public final class BufferTable3 extends Table {
    /**
     * Slot 4 is the first field. __offset gives the field's offset from bb_pos, or 0 when absent.
     */
    public final String getPage() {
        int o = __offset(4);
        // __string follows the stored offset to a length-prefixed UTF-8 string and decodes it.
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final int getPageCount() {
        int o = __offset(6);
        // The int is read at an absolute buffer position. An absent field gives 0, which looks the
        // same as a stored 0.
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }

    public final String getPageName() {
        int o = __offset(8);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getDownloadUrl() {
        int o = __offset(10);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getDownloadMime() {
        int o = __offset(12);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final int getDownloadStatus() {
        // As with getPageCount, a missing status cannot be told apart from a stored status of 0.
        int o = __offset(14);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }

    public final String getMetaData() {
        int o = __offset(16);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getTitle1() {
        int o = __offset(18);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getTitle2() {
        int o = __offset(20);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getIconUrl() {
        int o = __offset(22);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getBadge() {
        int o = __offset(24);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getAttributes() {
        int o = __offset(26);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getState() {
        int o = __offset(28);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getLocale() {
        int o = __offset(30);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getCategory() {
        int o = __offset(32);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    /**
     * Slot 34 is field index 15: (34 - 4) / 2.
     */
    public final String getNextTitle2() {
        int o = __offset(34);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getActionLink() {
        int o = __offset(36);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getChecksum() {
        int o = __offset(38);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final int getFlags() {
        int o = __offset(40);
        // Slot 40 is the last field, index (40 - 4) / 2 = 18, which makes 19 fields in all.
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }
}
