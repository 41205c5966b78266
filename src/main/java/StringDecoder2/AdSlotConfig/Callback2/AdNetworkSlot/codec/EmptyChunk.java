/*
 * Encodes as type 0 with no value bytes, adding one byte to a frame.
 */
package StringDecoder2.AdSlotConfig.Callback2.AdNetworkSlot.codec;

public final class EmptyChunk extends Chunk {

  @Override
  public void encode() {
    super.type = 0;
    super.codeTwo = new byte[0];
  }
}
