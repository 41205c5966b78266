package app.storage2;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * The stream a property file is read through: init() drops a UTF-8 byte order mark at its start,
 * which would otherwise become part of the first key.
 */
public final class Clock extends PushbackInputStream {

    public Clock(InputStream in) {
        super(in, 3);
    }

    public final void init() throws IOException {
        byte[] head = new byte[3];
        int n = read(head, 0, 3);
        boolean bom = n == 3 && (head[0] & 0xFF) == 0xEF && (head[1] & 0xFF) == 0xBB && (head[2] & 0xFF) == 0xBF;
        if (!bom && n > 0) {
            unread(head, 0, n);
        }
    }
}
