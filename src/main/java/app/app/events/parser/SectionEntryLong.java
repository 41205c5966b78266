/*
 * Reads the offset field of one section entry through an eight-byte buffer in the header's byte
 * order.
 */
package app.app.events.parser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SectionEntryLong extends SectionEntry{

    public SectionEntryLong(ByteSource operation, TableHeader header, int index)
            throws IOException{
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // For example keyMain 100, sectionEntrySize 64 and index 1 read at 100 + 64 + 44 = 208.
        offset = operation.readValue(buffer, header.keyMain + index * header.sectionEntrySize + 44);
    }
}
