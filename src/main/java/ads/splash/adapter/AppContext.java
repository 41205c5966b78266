/*
 * Holds twelve final int constants and nothing else. Being compile-time constants, their values
 * are copied into any class that reads them, so a changed value only takes effect once those
 * callers are recompiled.
 */
package ads.splash.adapter;

/**
 * 资源 ID 常量
 */
public final class AppContext {
    public static final int ID_J = 2131821044;

    public static final int ID_K = 2131821048;

    /**
     * Several of these names also appear in HomeFragment with different values, so callers must
     * qualify each use with the class name.
     */
    public static final int binding = 2131821036;

    public static final int codeTwo = 2131821033;

    public static final int keyMain = 2131821034;

    public static final int ID_A = 2131821032;

    public static final int ID_E = 2131821035;

    public static final int ID_G = 2131821039;

    public static final int ID_H = 2131821041;

    public static final int ID_D = 2131821045;

    public static final int ID_C = 2131821043;

    public static final int ID_B = 2131821038;
}
