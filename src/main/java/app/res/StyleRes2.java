/*
 * Holds two fixed integer style resource identifiers, set in a static initializer.
 */
package app.res;

public final class StyleRes2 {
    public static final int primaryStyle;
    public static final int secondaryStyle;

    static {
        primaryStyle = 2131559418;
        secondaryStyle = 2131559419;
    }
}
