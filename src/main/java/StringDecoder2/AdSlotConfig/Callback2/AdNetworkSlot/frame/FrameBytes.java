/*
 * Produces the fixed-width, big-endian byte pieces that make up a frame and joins them into one
 * array. The randomBytes pieces come from a single shared SecureRandom.
 */
package StringDecoder2.AdSlotConfig.Callback2.AdNetworkSlot.frame;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

/** Fixed-width pieces of a frame, big-endian. */
public final class FrameBytes {
  private static final SecureRandom RANDOM = new SecureRandom();

  private FrameBytes() {
  }

  public static byte[] ofByte(byte value) {
    return new byte[]{value};
  }

  /** Each char as one byte. */
  public static byte[] ofChars(char first, char second) {
    // Each char keeps only its low 8 bits, so 'A' gives 0x41 and any char above 255 loses its high
    // byte.
    return new byte[]{(byte) first, (byte) second};
  }

  public static byte[] ofShort(short value) {
    // ByteBuffer is big-endian by default, so (short) 0x0102 gives {0x01, 0x02}.
    return ByteBuffer.allocate(2).putShort(value).array();
  }

  public static byte[] ofLong(long value) {
    return ByteBuffer.allocate(8).putLong(value).array();
  }

  /** A two-byte zero placeholder. */
  public static byte[] newBuffer() {
    return new byte[2];
  }

  public static byte[] randomBytes() {
    byte[] bytes = new byte[4];
    RANDOM.nextBytes(bytes);
    return bytes;
  }

  /**
   * The first pass sizes the buffer exactly, so parts of 1, 2 and 8 bytes give an 11-byte array in
   * argument order. A null part throws NullPointerException.
   */
  public static byte[] concat(byte[]... parts) {
    int length = 0;
    for (byte[] part : parts) length += part.length;
    ByteBuffer buffer = ByteBuffer.allocate(length);
    for (byte[] part : parts) buffer.put(part);
    return buffer.array();
  }
}
