/*
 * Two layout resource identifiers, each fixed once by the static initializer.
 */
package app.media.internal.resources;

public final class Layout {

  static {
    layout1 = 2131427331;
    codeTwo = 2131427355;
  }
  public static final int layout1;
  public static final int codeTwo;

}
