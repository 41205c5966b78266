/*
 * Holds thirteen integer resource ids as compile-time constants, all between 2131820742 and
 * 2131820755. Their declaration order does not follow their numeric order, so code must refer to
 * each one by name, not by position.
 */
package app.monitor.support;

/**
 * Resource id values.
 */
public final class LazyKt {

    public static final int ID_01 = 2131820742;
    public static final int ID_02 = 2131820748;
    public static final int ID_03 = 2131820751;
    public static final int ID_04 = 2131820753;
    public static final int ID_05 = 2131820745;
    public static final int keyMain = 2131820744;
    public static final int codeTwo = 2131820743;
    public static final int ID_08 = 2131820749;
    public static final int ID_09 = 2131820750;
    public static final int binding = 2131820746;
    public static final int ID_11 = 2131820752;
    public static final int ID_12 = 2131820755;
    public static final int ID_13 = 2131820754;
}
