/*
 * Holds one fixed integer layout resource identifier, set in a static initializer.
 */
package app.res;

public final class LayoutRes2 {
    public static final int primaryLayout;

    static {
        primaryLayout = 2131232302;
    }
}
