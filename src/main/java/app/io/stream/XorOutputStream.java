/*
 * Wraps an output stream and XORs each written byte with one fixed key, so writing through the
 * same key again restores the data.
 */
package app.io.stream;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes every byte XORed with one key byte. */
public class XorOutputStream extends FilterOutputStream {
    private final byte key;

    public XorOutputStream(OutputStream out, byte key) {
        super(out);
        this.key = key;
    }

    @Override
    public void write(int b) throws IOException {
        // Only the low eight bits reach the stream: for b 0x41 and key 0x0F the byte written is
        // 0x4E.
        out.write((b ^ key) & 0xFF);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Works on a copy so the caller's array stays unchanged, and a len of zero writes an empty
        // array.
        byte[] x = new byte[len];
        for (int i = 0; i < len; i++) x[i] = (byte) (b[off + i] ^ key);
        out.write(x, 0, len);
    }
}
