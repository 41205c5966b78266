package app.storage2;

import com.google.flatbuffers.Table;

/**
 * A key-value record of a received config (CacheEntry2 stores it): key, value text and version.
 * Its layout is a guess: no file shows it.
 */
public final class RecordView extends Table {
    public final String getValue() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final String getData() {
        int o = __offset(6);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final int getVersion() {
        int o = __offset(8);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }
}
