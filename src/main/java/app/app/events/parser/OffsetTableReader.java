/*
 * Reads one table entry's four fields through a ByteSource, using a four-byte buffer set to the
 * header's byte order.
 */
package app.app.events.parser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetTableReader extends OffsetTable{

    public OffsetTableReader(ByteSource operation, TableHeader header, long index)
            throws IOException{
        long offset;
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // The entry starts at codeTwo plus index times entrySize; for example codeTwo 64,
        // entrySize 32, index 2 gives 128, so the fields are read at 128, 132, 136 and 148.
        offset = header.codeTwo + index * header.entrySize;
        this.countOffset = operation.readValue(buffer, offset);
        this.entrySize = operation.readValue(buffer, offset + 4);
        this.offset = operation.readValue(buffer, offset + 8);
        this.lengthOffset = operation.readValue(buffer, offset + 20);
    }
}
