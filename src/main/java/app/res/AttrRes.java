/*
 * Holds two fixed integer attribute resource identifiers, set in a static initializer.
 */
package app.res;

public final class AttrRes {
    public static final int primaryAttr;
    public static final int secondaryAttr;

    static {
        primaryAttr = 2131100180;
        secondaryAttr = 2131100181;
    }
}
