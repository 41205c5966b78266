/*
 * Holds seven named int constants and no behavior; as compile-time constants, their values are
 * inlined wherever code references them.
 */
package app.pageloader;

public final class BaseFragment {
    public static final int attrOne = 2130772048;
    public static final int keyMain = 2130772052;
    public static final int attrSix = 2130772057;
    public static final int attrFive = 2130772053;
    public static final int binding = 2130772055;
    public static final int codeTwo = 2130772049;
    public static final int attrTen = 2130772058;
}
