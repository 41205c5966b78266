/*
 * Holds forty-seven dimension resource identifiers as static final ints filled in by a single
 * static block, so their values are fixed once the class initializes and are not compile-time
 * constants.
 */
package app.media.internal.resources;

public final class Dimen {

  static {
    dimen1 = 2131165718;
    dimen2 = 2131165589;
    dimen3 = 2131165808;
    dimen4 = 2131165592;
    dimen5 = 2131165280;
    dimen6 = 2131165752;
    dimen7 = 2131165319;
    dimen8 = 2131165639;
    dimen9 = 2131165591;
    dimen10 = 2131165719;
    dimen11 = 2131165572;
    dimen12 = 2131165678;
    dimen13 = 2131165674;
    dimen14 = 2131165574;
    dimen15 = 2131165590;
    dimen16 = 2131165809;
    dimen17 = 2131165300;
    dimen18 = 2131165694;
    dimen19 = 2131165692;
    dimen20 = 2131165695;
    dimen21 = 2131165807;
    dimen22 = 2131165680;
    dimen23 = 2131165721;
    // keyMain, codeTwo and binding break the numbered pattern at positions 24, 29 and 34 but are
    // ordinary fields; renaming one means changing both its assignment and its declaration.
    keyMain = 2131165299;
    dimen25 = 2131165588;
    dimen26 = 2131165672;
    dimen27 = 2131165601;
    dimen28 = 2131165671;
    codeTwo = 2131165295;
    dimen30 = 2131165786;
    dimen31 = 2131165798;
    dimen32 = 2131165320;
    dimen33 = 2131165326;
    binding = 2131165305;
    dimen35 = 2131165573;
    dimen36 = 2131165679;
    dimen37 = 2131165602;
    dimen38 = 2131165594;
    dimen39 = 2131165783;
    dimen40 = 2131165696;
    dimen41 = 2131165693;
    dimen42 = 2131165593;
    dimen43 = 2131165806;
    dimen44 = 2131165587;
    dimen45 = 2131165586;
    dimen46 = 2131165579;
    dimen47 = 2131165595;
  }
  /**
   * Because these are blank finals rather than constant expressions, a changed value reaches
   * callers without recompiling them, but none of them can be used in switch labels or annotation
   * attributes.
   */
  public static final int dimen1;
  public static final int dimen2;
  public static final int dimen3;
  public static final int dimen4;
  public static final int dimen5;
  public static final int dimen6;
  public static final int dimen7;
  public static final int dimen8;
  public static final int dimen9;
  public static final int dimen10;
  public static final int dimen11;
  public static final int dimen12;
  public static final int dimen13;
  public static final int dimen14;
  public static final int dimen15;
  public static final int dimen16;
  public static final int dimen17;
  public static final int dimen18;
  public static final int dimen19;
  public static final int dimen20;
  public static final int dimen21;
  public static final int dimen22;
  public static final int dimen23;
  public static final int keyMain;
  public static final int dimen25;
  public static final int dimen26;
  public static final int dimen27;
  public static final int dimen28;
  public static final int codeTwo;
  public static final int dimen30;
  public static final int dimen31;
  public static final int dimen32;
  public static final int dimen33;
  public static final int binding;
  public static final int dimen35;
  public static final int dimen36;
  public static final int dimen37;
  public static final int dimen38;
  public static final int dimen39;
  public static final int dimen40;
  public static final int dimen41;
  public static final int dimen42;
  public static final int dimen43;
  public static final int dimen44;
  public static final int dimen45;
  public static final int dimen46;
  /**
   * This is the last declared field; adding another requires a matching assignment in the static
   * block, or compilation fails.
   */
  public static final int dimen47;

}
