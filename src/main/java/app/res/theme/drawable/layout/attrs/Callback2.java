/*
 * Holds one fixed integer id, set once during static class initialization.
 */
package app.res.theme.drawable.layout.attrs;

public final class Callback2 {
  public static final int resId;

  static {
    resId = 2131363529;
  }
}
