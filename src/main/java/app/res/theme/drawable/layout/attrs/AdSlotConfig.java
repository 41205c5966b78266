/*
 * Holds one fixed integer id, assigned once when the class initializes.
 */
package app.res.theme.drawable.layout.attrs;

public final class AdSlotConfig {
  public static final int resId;

  static {
    resId = 2131821636;
  }
}
