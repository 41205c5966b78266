/*
 * Sixteen style resource identifiers exposed as static final ints, each set once when the class
 * initializes.
 */
package app.media.internal.resources;

public final class Style {

  static {
    style1 = 2131821140;
    style2 = 2131820679;
    style3 = 2131820806;
    style4 = 2131821087;
    style5 = 2131821098;
    style6 = 2131820701;
    keyMain = 2131820700;
    style8 = 2131821115;
    codeTwo = 2131820699;
    style10 = 2131820862;
    style11 = 2131821082;
    binding = 2131820703;
    style13 = 2131821093;
    style14 = 2131821114;
    style15 = 2131821113;
    style16 = 2131821112;
  }
  public static final int style1;
  public static final int style2;
  public static final int style3;
  public static final int style4;
  public static final int style5;
  public static final int style6;
  public static final int keyMain;
  public static final int style8;
  public static final int codeTwo;
  public static final int style10;
  public static final int style11;
  public static final int binding;
  public static final int style13;
  public static final int style14;
  public static final int style15;
  public static final int style16;

}
