/*
 * Builds a binary frame by calling encode on a payload and a chunk, then joining fixed-width
 * header fields, each part's type, length and value bytes, and four trailing bytes into one array
 * for the Frame constructor. The type, codeTwo and keyMain fields are read only after encode has
 * filled them.
 */
package StringDecoder2.AdSlotConfig.Callback2.AdNetworkSlot.codec;

import StringDecoder2.AdSlotConfig.Callback2.AdNetworkSlot.frame.Frame;
import StringDecoder2.AdSlotConfig.Callback2.AdNetworkSlot.frame.FrameBytes;

public class Callback2 extends Frame {

  public Callback2(byte[] bytes) {
    super(bytes);
  }

  /**
   * Uses method EX, id 0, an empty string payload and an empty chunk. Any exception gives null, so
   * callers must check. Given the widths asserted in build, the frame is 24 bytes: 1+2+8+2, then
   * 1+1+0, 2+2, 1+0 and 4.
   */
  public static Callback2 create() {
    try {
      return build("EX", 0, new StringPayload(""), (short) 0, new EmptyChunk());
    } catch (Exception ignored) {
      // encoding failed, fall through to null
    }
    return null;
  }

  /**
   * A method shorter than two characters makes charAt throw, and any characters after the second
   * are dropped.
   */
  public static Callback2 build(String method, long msgId, Payload keyMain,
      short keyPayload, Chunk keyBizdata) throws Exception {
    // version
    byte[] version = FrameBytes.ofByte((byte) 1);
    assert version.length == 1;

    // method: first two characters
    byte[] methodBytes = FrameBytes.ofChars(
        method.charAt(0),
        method.charAt(1));
    assert methodBytes.length == 2;

    // msgId
    byte[] msgIdBytes = FrameBytes.ofLong(msgId);
    assert msgIdBytes.length == 8;

    // placeholder
    byte[] placeholder = FrameBytes.newBuffer();
    assert placeholder.length == 2;

    // keyMain

    keyMain.encode();

    // type for keyMain
    byte[] keyMainTypeBytes = FrameBytes.ofByte(keyMain.type);
    assert keyMainTypeBytes.length == 1;

    // length for keyMain
    byte[] keyMainLengthBytes = FrameBytes.ofByte(keyMain.codeTwo);
    assert keyMainLengthBytes.length == 1;

    // value for keyMain
    byte[] keyMainValueBytes = keyMain.keyMain.clone();
    // codeTwo stores the length in one byte, so this check holds only for values of at most 255
    // bytes.
    assert keyMainValueBytes.length == (keyMain.codeTwo & 0xFF);

    // keyPayload

    // keyPayload value
    byte[] payloadBytes = FrameBytes.ofShort(keyPayload);
    assert payloadBytes.length == 2;

    // placeholder
    byte[] placeholder3 = FrameBytes.newBuffer();
    assert placeholder3.length == 2;

    // keyBizdata

    keyBizdata.encode();

    // type for keyBizdata
    byte[] keyBizdataTypeBytes = FrameBytes.ofByte(keyBizdata.type);
    assert keyBizdataTypeBytes.length == 1;

    // value for keyBizdata, its length given by the type byte
    byte[] keyBizdataLengthBytes = keyBizdata.codeTwo.clone();
    // The chunk has no separate length byte, so its type byte gives the value length. EmptyChunk
    // gives 0 and 0 bytes.
    assert keyBizdataLengthBytes.length == (keyBizdata.type & 0xFF);

    // trailing 4 bytes
    byte[] crc32Bytes = FrameBytes.randomBytes();
    assert crc32Bytes.length == 4;

    // build result bytes
    return new Callback2(FrameBytes.concat(version, methodBytes, msgIdBytes, placeholder,
        keyMainTypeBytes, keyMainLengthBytes, keyMainValueBytes,
        payloadBytes, placeholder3,
        keyBizdataTypeBytes, keyBizdataLengthBytes,
        crc32Bytes));
  }
}
