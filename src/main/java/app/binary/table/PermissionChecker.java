package app.binary.table;

import StringDecoder2.core.buffers.BitWriter;
import StringDecoder2.core.buffers.MessageBase;

public final class PermissionChecker extends MessageBase {


    public static void writeHeader(BitWriter b, int v) {
        b.writeInt(0, v, 0);
    }
    public static int getLength(BitWriter b) {
        return b.size();
    }

    public static int encodeRecord(BitWriter b, int a) {
        // One slot is enough because only field 0 is written.
        b.begin(1);
        writeHeader(b, a);
        return getLength(b);
    }

}
