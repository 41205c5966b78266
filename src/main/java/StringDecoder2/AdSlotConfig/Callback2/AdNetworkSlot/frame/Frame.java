package StringDecoder2.AdSlotConfig.Callback2.AdNetworkSlot.frame;

/** An encoded message frame: the bytes a frame builder put together. */
public class Frame {
  private final byte[] bytes;

  public Frame(byte[] bytes) {
    this.bytes = bytes;
  }

  public byte[] getBytes() {
    return bytes;
  }
}
