package app.codec.zlib.util.text;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import app.util.io.StreamUtils;

public final class CompressedData {
  public byte[] data;

  public CompressedData(byte[] data) {
    this.data = data;
  }

  // Compresses the data in place as raw deflate at the highest level.
  public final CompressedData deflate() {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(data.length);
    // nowrap output pairs with DeflateUtils.inflate, which expects no header.
    Deflater deflater = new Deflater(9, true);
    DeflaterOutputStream outputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater);
    try {
      outputStream.write(data);
    } catch (Exception e) {
      handleError(e);
    }
    try {
      // finish must run before the buffer is read, or the final deflate block is missing.
      outputStream.finish();
      outputStream.flush();
    } catch (IOException t) {
      handleError(t);
    } finally {
      StreamUtils.closeOutput(outputStream);
      StreamUtils.closeOutput(byteArrayOutputStream);
      deflater.end();
    }
    // handleError does nothing, so after a write or finish error data holds whatever was written.
    this.data = byteArrayOutputStream.toByteArray();
    return this;
  }

  public final void handleError(Throwable t) {
  }

  public final byte[] getBytes() {
    return data;
  }

  /**
   * The header counts the current bytes, so after deflate it gives the compressed length.
   */
  public final CompressedData prependLength() {
    data = DeflateUtils.prependLength(data);
    return this;
  }

  /** Puts the two header bytes (version, magic) in front of the data. */
  public final CompressedData writeHeader(int version, int magic) {
    byte[] out = new byte[data.length + 2];
    out[0] = (byte) version;
    out[1] = (byte) magic;
    System.arraycopy(data, 0, out, 2, data.length);
    data = out;
    return this;
  }
}
