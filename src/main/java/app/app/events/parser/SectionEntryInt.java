/*
 * Reads the offset field of one section entry through a four-byte buffer in the header's byte
 * order.
 */
package app.app.events.parser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SectionEntryInt extends SectionEntry{

    public SectionEntryInt(ByteSource operation, TableHeader header, int index)
            throws IOException{
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // For example keyMain 100, sectionEntrySize 40 and index 1 read at 100 + 40 + 28 = 168.
        offset = operation.readValue(buffer, header.keyMain + index * header.sectionEntrySize + 28);
    }
}
