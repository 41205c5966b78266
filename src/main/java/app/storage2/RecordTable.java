package app.storage2;

import com.google.flatbuffers.Table;

/**
 * A downloaded file's record as FileRecord(RecordTable, long) reads it: name, size, url, mime,
 * download status, meta data, attributes and last-modified time, in slots 0 to 7.
 */
public final class RecordTable extends Table {
    private String string(int vtableOffset) {
        int o = __offset(vtableOffset);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    private int integer(int vtableOffset) {
        int o = __offset(vtableOffset);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }

    public String getFileName() {
        return string(4);
    }

    public int getFileSize() {
        return integer(6);
    }

    public String getDownloadUrl() {
        return string(8);
    }

    public String getDownloadMime() {
        return string(10);
    }

    public int getDownloadStatus() {
        return integer(12);
    }

    public String getMetaData() {
        return string(14);
    }

    public String getAttributes() {
        return string(16);
    }

    public long getLastModified() {
        int o = __offset(18);
        return o != 0 ? bb.getLong(o + bb_pos) : 0L;
    }
}
