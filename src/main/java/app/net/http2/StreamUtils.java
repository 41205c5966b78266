/*
 * Reads a whole input stream into a byte array, either as it is or after decompressing gzip or raw
 * deflate data. Each method copies buffer-sized chunks into a growing output buffer until end of
 * stream. If any exception is thrown while reading, the method returns null instead of throwing.
 * Streams are closed in finally blocks, so they are released whether or not reading succeeds.
 */
package app.net.http2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class StreamUtils {

    public static byte[] gunzip(InputStream in) {
        ByteArrayOutputStream baos = null;
        GZIPInputStream gzipInputStream = null;
        try {
            gzipInputStream = new GZIPInputStream(in);
            // available() only sets the starting capacity; it may be 0, and the buffer grows as
            // bytes are written.
            baos = new ByteArrayOutputStream(gzipInputStream.available());
            byte[] buffer = new byte[1024];
            int size;
            while ((size = gzipInputStream.read(buffer, 0, buffer.length)) != -1) baos.write(buffer, 0, size);
            baos.flush();
            return baos.toByteArray();
        } catch (Exception ignored) {
        } finally {
            app.util.io.StreamUtils.closeInput(gzipInputStream);
            app.util.io.StreamUtils.closeOutput(baos);
        }
        return null;
    }

    public static byte[] inflate(InputStream in) {
        InflaterInputStream inflaterInputStream = null;
        ByteArrayOutputStream baos = null;
        Inflater inflater = null;
        try {
            // nowrap true expects raw deflate data with no zlib header or checksum, so
            // zlib-wrapped input fails here and the method returns null.
            inflater = new Inflater(true);
            inflaterInputStream = new InflaterInputStream(in, inflater);
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int size;
            while ((size = inflaterInputStream.read(buffer, 0, buffer.length)) != -1) baos.write(buffer, 0, size);
            return baos.toByteArray();
        } catch (Exception ignored) {
        } finally {
            app.util.io.StreamUtils.closeQuietly((java.io.Closeable) null);
            app.util.io.StreamUtils.closeInput(inflaterInputStream);
            app.util.io.StreamUtils.closeOutput(baos);
            // This Inflater was passed in rather than created by the stream, so closing the stream
            // does not release it; end() frees its native resources.
            if (inflater != null) {
                inflater.end();
            }
        }
        return null;
    }

    public static byte[] readAllBytes(InputStream is) {
        ByteArrayOutputStream bos = null;
        try {
            // The caller's stream is never closed here; only the output buffer is, so the caller
            // keeps ownership of is.
            bos = new ByteArrayOutputStream(is.available());
            byte[] buffer = new byte[8000];
            int bytesRead;
            while ((bytesRead = is.read(buffer)) > 0) bos.write(buffer, 0, bytesRead);
            bos.flush();
            return bos.toByteArray();
        } catch (Exception ignored) {
        } finally {
            app.util.io.StreamUtils.closeQuietly((java.io.Closeable) null);
            app.util.io.StreamUtils.closeQuietly((java.io.Closeable) null);
            app.util.io.StreamUtils.closeOutput(bos);
        }
        return null;
    }

}
