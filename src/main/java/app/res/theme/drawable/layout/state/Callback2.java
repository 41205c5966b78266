/*
 * Twelve shared instances, each a position plus a flag, are ordered and stepped through via the
 * ALL array. precedes compares positions, and next advances unflagged entries to the following
 * array slot while flagged ones stay put.
 */
package app.res.theme.drawable.layout.state;

public class Callback2 {
  public static final Callback2 keyMain = new Callback2(0, false);

  public static final Callback2 keyOne = new Callback2(1, true);

  public static final Callback2 binding = new Callback2(2, false);

  public static final Callback2 keyThree = new Callback2(3, true);

  public static final Callback2 keyFour = new Callback2(4, false);

  public static final Callback2 keyFive = new Callback2(5, true);

  public static final Callback2 keySix = new Callback2(6, false);

  public static final Callback2 keySeven = new Callback2(7, true);

  public static final Callback2 keyEight = new Callback2(8, false);

  public static final Callback2 keyNine = new Callback2(9, true);

  public static final Callback2 keyTen = new Callback2(10, false);

  public static final Callback2 keyEleven = new Callback2(10, true);

  /**
   * ALL[i].position equals i up to index 10, but keyEleven at index 11 shares position 10 with
   * keyTen.
   */
  public static final Callback2[] ALL = {
      keyMain, keyOne, binding, keyThree, keyFour, keyFive,
      keySix, keySeven, keyEight, keyNine, keyTen, keyEleven
  };

  public final int position;

  public final boolean codeTwo;

  public Callback2(int index, boolean end) {
    this.position = index;
    this.codeTwo = end;
  }

  // At equal positions, only entries without the flag (or keyNine) count as preceding.
  public boolean precedes(Callback2 other) {
    // && binds tighter than ||, so a lower position always wins; keyTen.precedes(keyEleven) is
    // true, keyEleven.precedes(keyTen) false.
    if (this.position < other.position || (!this.codeTwo || this == keyNine)
        && this.position == other.position) {
      return true;
    }
    return false;
  }

  public Callback2 next() {
    if (codeTwo) {
      return this;
    }

    // Unflagged shown entries have even positions 0 to 10, so position + 1 stays in range; keyTen
    // yields keyEleven.
    return ALL[position + 1];
  }
}
