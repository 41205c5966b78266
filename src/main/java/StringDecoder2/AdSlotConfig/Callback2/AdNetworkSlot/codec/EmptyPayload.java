/*
 * Payload that encodes as type 2 with a zero length byte and no value bytes.
 */
package StringDecoder2.AdSlotConfig.Callback2.AdNetworkSlot.codec;

public final class EmptyPayload extends Payload {
  @Override
  public void encode() throws Exception {
    super.type = 2;
    super.keyMain = new byte[0];
    super.codeTwo = (byte) 0x00;
  }
}
