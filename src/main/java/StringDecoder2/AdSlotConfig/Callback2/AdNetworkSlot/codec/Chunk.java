/*
 * Chunk base: encode must set type, which build uses as codeTwo's length.
 */
package StringDecoder2.AdSlotConfig.Callback2.AdNetworkSlot.codec;

public abstract class Chunk {
  public byte type;
  public byte[] codeTwo;

  public abstract void encode();
}
