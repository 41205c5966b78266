/*
 * Decompresses gzip or raw-deflate input, or copies a plain stream, fully into memory and returns
 * the bytes. Each method copies through a fixed-size buffer into a ByteArrayOutputStream and
 * returns null on any exception instead of throwing.
 */
package app.codec.stream;

import app.util.io.StreamUtils;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class GzipInflateCodec {

    /**
     * ====================================================================
     * GZIP Deflate
     * ====================================================================
     */

    /**
     * 读取gzip格式内容
     */
    public static byte[] gunzip(InputStream aInput) {
        byte[] result;
        ByteArrayOutputStream out = null;
        int DEFAULT_BUFFER_SIZE = 1024;
        GZIPInputStream in = null;
        try {
            in = new GZIPInputStream(aInput);
            // available() is only a sizing hint here; for a GZIPInputStream it is 0 or 1, so the
            // output buffer grows as data is written.
            out = new ByteArrayOutputStream(in.available());
            byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
            int byteRead = 0;
            // read returns -1 only at the end of the gzip data; each short read is copied using
            // byteRead, so the unfilled tail of buf is never written.
            while ((byteRead = in.read(buf, 0, DEFAULT_BUFFER_SIZE)) != -1) {
                out.write(buf, 0, byteRead);
            }
            out.flush();
            result = out.toByteArray();
        } catch (Exception e) {
            result = null;
        } finally {
            StreamUtils.closeInput(in);
            StreamUtils.closeOutput(out);
        }
        return result;
    }

    /**
     * 读取deflate格式内容
     */
    public static byte[] inflate(InputStream input) {
        byte[] result;
        InflaterInputStream in = null;
        ByteArrayOutputStream out = null;
        Inflater inflater = null;
        try {
            // The true flag selects nowrap mode: input must be raw deflate data with no zlib
            // header or checksum, so zlib-wrapped input fails and yields null.
            inflater = new Inflater(true);
            in = new InflaterInputStream(input, inflater);
            out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int byteRead;
            while ((byteRead = in.read(buf)) != -1) {
                out.write(buf, 0, byteRead);
            }
            result = out.toByteArray();
        } catch (Exception e) {
            result = null;
        } finally {
            StreamUtils.closeQuietly((java.io.Closeable) null);
            StreamUtils.closeInput(in);
            StreamUtils.closeOutput(out);
            // InflaterInputStream does not end an Inflater passed to it, so end() is called here
            // to free its native memory.
            if (inflater != null) {
                inflater.end();
            }
        }
        return result;
    }

    /**
     * 读取字节流全部内容
     */
    public static byte[] readAll(InputStream aInput) {
        byte[] result;
        int CACHE_BUFFER_SIZE = 8000;
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream(aInput.available());
            byte[] buf = new byte[CACHE_BUFFER_SIZE];
            int byteRead;
            // A read returning 0 also ends the copy, not only -1 at end of stream.
            while ((byteRead = aInput.read(buf)) > 0) {
                out.write(buf, 0, byteRead);
            }
            out.flush();
            result = out.toByteArray();
        } catch (Exception e) {
            result = null;
        } finally {
            StreamUtils.closeQuietly((java.io.Closeable) null);
            StreamUtils.closeQuietly((java.io.Closeable) null);
            StreamUtils.closeOutput(out);
        }
        return result;
    }
}
