package app.storage2;

import com.google.flatbuffers.Table;

/**
 * A numeric item of a received config (CacheEntry2 stores it under its key plus the module name).
 * Its layout is a guess: no file shows it.
 */
public final class ItemView extends Table {
    public final String getValue() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public final long getData() {
        int o = __offset(6);
        return o != 0 ? bb.getLong(o + bb_pos) : 0L;
    }
}
