/*
 * Encodes a string as type 1 with its UTF-8 bytes and their count cast to one byte, so lengths
 * above 255 wrap.
 */
package StringDecoder2.AdSlotConfig.Callback2.AdNetworkSlot.codec;

public final class StringPayload extends Payload {
  public final String value;

  public StringPayload(String value) {
    this.value = value;
  }

  @Override
  public void encode() throws Exception {
    super.type = 1;
    super.keyMain = value.getBytes("UTF-8");
    super.codeTwo = (byte) super.keyMain.length;
  }
}
