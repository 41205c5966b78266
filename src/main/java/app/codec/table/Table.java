/*
 * Reads a FlatBuffers table from a little-endian buffer and returns its first field as a string,
 * or null when that field is absent.
 */
package app.codec.table;


import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 从缓冲区读取的表
 */
public final class Table extends com.google.flatbuffers.Table {
    public static Table getRootAsTable(ByteBuffer bb) {
        return getRootAsTable(bb, new Table());
    }

    public static Table getRootAsTable(ByteBuffer bb, Table obj) {
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset is an int stored at the buffer's position and counted from it; for
        // example, position 8 holding 12 puts the table at 20.
        return obj.init(bb.getInt(bb.position()) + bb.position(), bb);
    }

    public Table init(int i, ByteBuffer bb) {
        __reset(i, bb);
        return this;
    }

    public String getName() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }
}
