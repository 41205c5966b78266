/*
 * Seventeen string resource identifiers stored as static final ints, all assigned in one static
 * initializer, so they are values read at run time rather than inlined constants.
 */
package app.media.internal.resources;

public final class StringRes2 {

  static {
    string1 = 2131558800;
    string2 = 2131558490;
    string3 = 2131558758;
    string4 = 2131558762;
    string5 = 2131558787;
    string6 = 2131558801;
    string7 = 2131558756;
    keyMain = 2131558492;
    string9 = 2131558795;
    codeTwo = 2131558491;
    string11 = 2131558760;
    string12 = 2131558761;
    binding = 2131558757;
    string14 = 2131558786;
    string15 = 2131558794;
    string16 = 2131558791;
    string17 = 2131558789;
  }
  public static final int string1;
  public static final int string2;
  public static final int string3;
  public static final int string4;
  public static final int string5;
  public static final int string6;
  public static final int string7;
  public static final int keyMain;
  public static final int string9;
  public static final int codeTwo;
  public static final int string11;
  public static final int string12;
  public static final int binding;
  public static final int string14;
  public static final int string15;
  public static final int string16;
  public static final int string17;

}
