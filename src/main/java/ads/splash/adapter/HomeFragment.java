/*
 * Holds eleven final int constants that share most field names with AppContext but have different
 * values. Like those constants, they are inlined at compile time, so callers need recompiling
 * after any change.
 */
package ads.splash.adapter;

/**
 * 资源 ID 常量
 */
public final class HomeFragment {
    public static final int ID_J = 2131558774;

    public static final int ID_D = 2131558775;

    public static final int ID_C = 2131558773;

    public static final int ID_E = 2131558768;

    public static final int keyMain = 2131558767;

    public static final int codeTwo = 2131558766;

    public static final int ID_G = 2131558771;

    public static final int ID_H = 2131558772;

    public static final int binding = 2131558769;

    public static final int ID_B = 2131558770;

    public static final int ID_A = 2131558765;
}
