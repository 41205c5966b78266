/*
 * Exposes thirty-nine attribute resource identifiers as blank static final ints, all assigned in
 * one static initializer, so callers read them at run time rather than receiving inlined
 * constants.
 */
package app.media.internal.resources;

public final class Attr {

  static {
    attr1 = 2130970218;
    attr2 = 2130968956;
    attr3 = 2130969354;
    attr4 = 2130968646;
    attr5 = 2130968790;
    attr6 = 2130969410;
    attr7 = 2130969311;
    attr8 = 2130970293;
    attr9 = 2130968831;
    attr10 = 2130969940;
    attr11 = 2130969450;
    attr12 = 2130968840;
    attr13 = 2130969097;
    attr14 = 2130968762;
    attr15 = 2130970119;
    attr16 = 2130970117;
    attr17 = 2130970186;
    attr18 = 2130970116;
    attr19 = 2130970317;
    // keyMain, codeTwo and binding take positions 20, 25 and 28 of the run; each must keep
    // matching a declaration below.
    keyMain = 2130968713;
    attr21 = 2130968955;
    attr22 = 2130969427;
    attr23 = 2130969373;
    attr24 = 2130969417;
    codeTwo = 2130968654;
    attr26 = 2130968825;
    attr27 = 2130968830;
    binding = 2130968775;
    attr29 = 2130968839;
    attr30 = 2130970115;
    attr31 = 2130969407;
    attr32 = 2130969367;
    attr33 = 2130970207;
    attr34 = 2130970118;
    attr35 = 2130969355;
    attr36 = 2130968953;
    attr37 = 2130968846;
    attr38 = 2130968843;
    attr39 = 2130969372;
  }
  /**
   * Declarations may follow the initializer because a static block may assign a field by its
   * simple name before its textual declaration; only reading it there would be an illegal forward
   * reference.
   */
  public static final int attr1;
  public static final int attr2;
  public static final int attr3;
  public static final int attr4;
  public static final int attr5;
  public static final int attr6;
  public static final int attr7;
  public static final int attr8;
  public static final int attr9;
  public static final int attr10;
  public static final int attr11;
  public static final int attr12;
  public static final int attr13;
  public static final int attr14;
  public static final int attr15;
  public static final int attr16;
  public static final int attr17;
  public static final int attr18;
  public static final int attr19;
  public static final int keyMain;
  public static final int attr21;
  public static final int attr22;
  public static final int attr23;
  public static final int attr24;
  public static final int codeTwo;
  public static final int attr26;
  public static final int attr27;
  public static final int binding;
  public static final int attr29;
  public static final int attr30;
  public static final int attr31;
  public static final int attr32;
  public static final int attr33;
  public static final int attr34;
  public static final int attr35;
  public static final int attr36;
  public static final int attr37;
  public static final int attr38;
  public static final int attr39;

}
