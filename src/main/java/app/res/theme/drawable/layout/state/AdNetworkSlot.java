/*
 * Defines five shared slot instances, each pairing a position with two flags that are fixed at
 * construction.
 */
package app.res.theme.drawable.layout.state;

public class AdNetworkSlot {
  public static final AdNetworkSlot slotOne = new AdNetworkSlot(0, true, false);

  @Deprecated
  public static final AdNetworkSlot binding = new AdNetworkSlot(1, true, true);

  public static final AdNetworkSlot slotThree = new AdNetworkSlot(2, false, false);

  public static final AdNetworkSlot slotFour = new AdNetworkSlot(3, true, false);

  public static final AdNetworkSlot slotFive = new AdNetworkSlot(4, true, false);

  /**
   * Listed in position order, so ALL[i].position equals i for i from 0 to 4; binding is the only
   * entry with both flags true.
   */
  public static final AdNetworkSlot[] ALL = {
      slotOne, binding, slotThree, slotFour, slotFive
  };

  public final int position;

  public final boolean codeTwo;

  public final boolean keyMain;

  public AdNetworkSlot(int index, boolean blend, boolean lifecycle) {
    this.position = index;
    this.codeTwo = blend;
    this.keyMain = lifecycle;
  }
}
