/*
 * Reads a stream to its end, inflates the bytes as raw deflate and decodes them as UTF-8 text. It
 * also prepends a two-byte length to a byte array. readString gathers all input before calling
 * inflate, and prependLength builds its header with encodeLength, sized by HEADER_LENGTH.
 */
package app.codec.zlib.util.text;

import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class DeflateUtils {
  public static int HEADER_LENGTH = 2;

  /**
   * Locked on the class, so calls run one at a time. Any exception, including the
   * IllegalStateException from inflate, is swallowed, and the initial empty string comes back.
   */
  public static synchronized String readString(InputStream in) {
    String zip = "";
    int len = 0;
    byte[] data = new byte[8192];
    try {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      while ((len = in.read(data)) != -1) {
        byteArrayOutputStream.write(data, 0, len);
      }
      data = byteArrayOutputStream.toByteArray();
      zip = new String(DeflateUtils.inflate(data), StandardCharsets.UTF_8);
    } catch (Exception e) {

    }
    return zip;
  }

  // Two-byte big-endian length header.
  public static byte[] encodeLength(int len) {
    byte[] header = new byte[HEADER_LENGTH];
    // Only the low 16 bits are kept. For 300 this gives 0x01, 0x2C, and 65836 encodes the same as
    // 300.
    header[0] = (byte) ((len >> 8) & 0xff);
    header[1] = (byte) (len & 0xff);
    return header;
  }


  // Inflates raw deflate data (no zlib header).
  public static byte[] inflate(byte[] src) {
    // nowrap is true, so the input must have no zlib header or checksum. This matches the
    // Deflater(9, true) output in CompressedData.
    Inflater inflater = new Inflater(true);
    InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(src), inflater);
    ByteArrayOutputStream out = new ByteArrayOutputStream(2048);
    try {
      ByteStreams.copy(in, out);
      return out.toByteArray();
    } catch (IOException ex) {
      // Corrupt or truncated input shows up here as an IOException, which is rethrown unchecked.
      throw new IllegalStateException(ex);
    } finally {
      Closeables.closeQuietly(in);
      // Frees the inflater's native memory after the stream is closed.
      inflater.end();
    }
  }


  public static byte[] prependLength(byte[] data) {
    int len = data.length;
    byte[] header = encodeLength(len);
    // A 5-byte input gives a 7-byte payload: bytes 0 and 1 hold the length and bytes 2 to 6 hold
    // the data.
    byte[] payload = new byte[HEADER_LENGTH + len];
    System.arraycopy(header, 0, payload, 0, HEADER_LENGTH);
    System.arraycopy(data, 0, payload, HEADER_LENGTH, len);
    return payload;
  }


}
