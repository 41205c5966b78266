package app.storage2;

import StringDecoder2.flat.table.BitWriter;
import StringDecoder2.flat.table.MessageBase;

public final class RecordWriter extends MessageBase {
    /**
     * Builds a one-field table with i2 in field 0 and returns endTable's result.
     */
    public static int writeRecord(BitWriter bitWriter, int i2) {
        bitWriter.startTable(1);
        bitWriter.addField(0, i2, 0);
        return bitWriter.endTable();
    }
}
