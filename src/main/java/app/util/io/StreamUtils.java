/*
 * Static helpers for moving data between byte streams, readers and writers. The closing helpers
 * skip null and swallow IOException. readUpTo loops because a single read may return fewer bytes
 * than asked, and readFully turns a short count into EOFException. The copy loops run until read
 * returns -1 and use a 4096-element buffer by default; the AsInt variants report -1 for counts
 * above Integer.MAX_VALUE. readBytes and readString are built on those copies and hold the whole
 * stream in memory.
 */
package app.util.io;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.commons.io.output.StringBuilderWriter;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * The StreamUtils class provides static utility methods for common stream operations including
 * reading, writing, copying, and closing streams. It handles various stream types (InputStream,
 * OutputStream, Reader, Writer) and provides both strict and lenient reading options
 * as well as quiet resource cleanup.
 */
public class StreamUtils {

    static {
        // writes a line separator into a buffer; the result is discarded
        char separatorChar = File.separatorChar;
        StringBuilderWriter buffer = new StringBuilderWriter(4);
        PrintWriter writer = new PrintWriter(buffer);
        writer.println();
        buffer.toString();
        writer.close();
    }

    /**
     * An IOException from close is ignored, so the caller cannot tell whether buffered data
     * reached its target; other exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Elements are closed in array order, and an IOException on one does not stop the rest; a null
     * array or null element is skipped.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables != null) {
            for (Closeable closeable : closeables) {
                closeQuietly(closeable);
            }
        }
    }

    public static void closeInput(InputStream in2) {
        closeQuietly((Closeable) in2);
    }

    public static void closeOutput(OutputStream out2) {
        closeQuietly((Closeable) out2);
    }

    public static void closeReader(Reader in2) {
        closeQuietly((Closeable) in2);
    }

    public static void closeWriter(Writer out2) {
        closeQuietly((Closeable) out2);
    }

    /**
     * Returns how many bytes were stored, which is less than length only when the stream ended
     * first. For example, length 10 with reads of 4, 4 and then -1 returns 8, and length 0 returns
     * 0 without reading.
     */
    public static int readUpTo(InputStream in2, byte[] dest, int offset, int length) throws IOException {
        if (length < 0) {
               throw new IllegalArgumentException("Length must not be negative: " + length);
         }   
        int remaining = length;
        while (remaining > 0) {
            // The write position is offset plus bytes already read: with offset 2, after 4 of 10
            // bytes the next read starts at index 6 with room for 6.
            int read = in2.read(dest, (length - remaining) + offset, remaining);
            if (-1 == read) {
                break;
            }
            remaining -= read;
        }
        return length - remaining;
    }

    public static void readFully(InputStream in2, byte[] dest) throws IOException {
        readFully(in2, dest, 0, dest.length);
    }

    public static void readFully(InputStream in2, byte[] dest, int offset, int length) throws IOException {
        int actual = readUpTo(in2, dest, offset, length);
        // A short count means end of stream; the bytes read so far stay in dest.
        if (actual != length) {
              throw new EOFException("Length to read: " + length + " actual: " + actual);
        } 
    }

    /**
     * The count is a long so very large inputs are counted exactly. The writer is neither flushed
     * nor closed, so the caller keeps both ends.
     */
    public static long copy(Reader reader, Writer writer, char[] buffer) throws IOException {
        long count = 0;
        while (true) {
            int read = reader.read(buffer);
            if (-1 == read) {
                return count;
            }
            writer.write(buffer, 0, read);
            count += (long) read;
        }
    }

    public static long copy(Reader reader, Writer writer) throws IOException {
        return copy(reader, writer, new char[4096]);
    }

    public static int copyCharsAsInt(Reader reader, Writer writer) throws IOException {
        long count = copy(reader, writer);
        // 2147483647 is Integer.MAX_VALUE. Larger counts return -1 even though the data was copied
        // in full.
        return count > 2147483647L ? -1 : (int) count;
    }

    public static long copy(InputStream inputStream, OutputStream outputStream, byte[] buffer) throws IOException {
        long count = 0;
        while (true) {
            int read = inputStream.read(buffer);
            if (-1 == read) {
                return count;
            }
            outputStream.write(buffer, 0, read);
            count += (long) read;
        }
    }

    public static long copy(InputStream input, OutputStream output, int bufferSize) throws IOException {
        // Each call allocates a fresh buffer of bufferSize bytes.
        return copy(input, output, new byte[bufferSize]);
    }

    public static long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        return copy(inputStream, outputStream, 4096);
    }

    public static int copyAsInt(InputStream inputStream, OutputStream outputStream) throws IOException {
        long count = copy(inputStream, outputStream);
        return count > 2147483647L ? -1 : (int) count;
    }

    public static void copyWithCharset(InputStream inputStream, Writer writer, Charset charset) throws IOException {
        // Charsets.toCharset turns a null charset into the platform default. The reader is not
        // closed, so inputStream stays owned by the caller.
        copyCharsAsInt(new InputStreamReader(inputStream, Charsets.toCharset(charset)), writer);
    }

    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The int result is discarded, so streams over Integer.MAX_VALUE bytes are still read
        // fully.
        copyAsInt(inputStream, (OutputStream) out);
        return out.toByteArray();
    }

    public static String readString(InputStream input, Charset charset) throws IOException {
        // The StringBuilder-backed writer collects the decoded characters so they can be returned
        // as one String.
        StringBuilderWriter chunk = new StringBuilderWriter();
      copyWithCharset(input, chunk, charset);
      return chunk.toString();
    }
}
