/*
 * Six color resource identifiers, each assigned once in the static initializer and read by other
 * code as plain ints.
 */
package app.media.internal.resources;

public final class Color2 {

  static {
    color1 = 2131099881;
    color2 = 2131100047;
    color3 = 2131100043;
    keyMain = 2131100020;
    codeTwo = 2131099982;
    binding = 2131100044;
  }
  public static final int color1;
  public static final int color2;
  public static final int color3;
  public static final int keyMain;
  public static final int codeTwo;
  public static final int binding;

}
