/*
 * Holds seven integer resource identifiers as static final fields, set once in a static
 * initializer so that reading them loads the class instead of copying inlined values into callers.
 */
package app.media.internal.resources;

public final class Animator2 {

  static {
    animator1 = 2131231242;
    animator2 = 2131231788;
    animator3 = 2131231785;
    keyMain = 2131231766;
    codeTwo = 2131231764;
    animator6 = 2131231794;
    binding = 2131231786;
  }
  public static final int animator1;
  public static final int animator2;
  public static final int animator3;
  public static final int keyMain;
  public static final int codeTwo;
  public static final int animator6;
  public static final int binding;

}
