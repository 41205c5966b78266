/*
 * Payload base: encode sets type, the value bytes keyMain and their one-byte length codeTwo.
 */
package StringDecoder2.AdSlotConfig.Callback2.AdNetworkSlot.codec;

public abstract class Payload {
  public byte type;
  public byte[] keyMain;
  public byte codeTwo;

  public abstract void encode() throws Exception;
}
