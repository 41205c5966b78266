package app.app.events.parser;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Reads fixed-size unsigned values (4 or 8 bytes, as the buffer is) at a position of a file. */
public class ByteSource {

    private final FileChannel channel;

    public ByteSource(FileChannel channel) {
        this.channel = channel;
    }

    public long readValue(ByteBuffer buffer, long position) throws IOException {
        buffer.clear();
        long at = position;
        while (buffer.hasRemaining()) {
            int read = channel.read(buffer, at);
            if (read < 0) {
                throw new EOFException("end of file at " + at);
            }
            at += read;
        }
        buffer.flip();
        return buffer.limit() == 8 ? buffer.getLong() : buffer.getInt() & 0xFFFFFFFFL;
    }
}
