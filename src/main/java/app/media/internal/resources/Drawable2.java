/*
 * Eight drawable resource identifiers held as blank static final ints; the static block gives each
 * one its only value when the class first initializes, before any caller can read it.
 */
package app.media.internal.resources;

public final class Drawable2 {

  static {
    drawable1 = 2130837505;
    drawable2 = 2130837516;
    drawable3 = 2130837514;
    keyMain = 2130837513;
    codeTwo = 2130837506;
    drawable6 = 2130837528;
    drawable7 = 2130837529;
    binding = 2130837515;
  }
  public static final int drawable1;
  public static final int drawable2;
  public static final int drawable3;
  public static final int keyMain;
  public static final int codeTwo;
  public static final int drawable6;
  public static final int drawable7;
  public static final int binding;

}
