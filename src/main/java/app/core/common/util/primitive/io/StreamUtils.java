/*
 * Drains an input stream into one byte array, reading 8192 bytes at a time.
 */
package app.core.common.util.primitive.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    public static byte[] readAll(InputStream is) throws IOException {
        return readAll(is, 32768);
    }

    public static byte[] readAll(InputStream is, int initCap) throws IOException {
        // initCap only sets the starting capacity of the output buffer; zero or negative falls
        // back to 32768.
        int cap = initCap > 0 ? initCap : 32768;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(cap);
        byte[] buf = new byte[8192];
        int n;
        while (true) {
            n = is.read(buf);
            // read returns -1 at end of stream, and the stream is left open.
            if (n <= 0) break;
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
