/*
 * Wraps an input stream and adds to count the number of bytes that each read or skip call actually
 * passes through to the wrapped source.
 */
package app.net.http2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends FilterInputStream {

    public long count = 0;
    public InputStream source;

    public CountingInputStream(InputStream impl) {
        super(impl);
        this.source = impl;
    }

    @Override
    public int read() throws IOException {
        int b = source.read();
        // A return of -1 marks the end of the stream, so it adds nothing to the count.
        if (b != -1) {
            count += 1;
        }
        return b;
    }

    @Override
    public int read(byte[] buf) throws IOException {
        int n = source.read(buf);
        if (n > 0) {
            count += n;
        }
        return n;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int n = source.read(buf, off, len);
        if (n > 0) {
            count += n;
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        long dn = source.skip(n);
        // skip may move past fewer bytes than requested, including zero, so only the returned
        // amount is added.
        count += dn;
        return dn;
    }

}
