/*
 * Holds two consecutive integer resource ids as compile-time constants.
 */
package app.monitor.support;

/**
 * Resource id values.
 */
public final class BaseFragment {

    public static final int FIRST_ID  = 2131362086;
    public static final int SECOND_ID = 2131362087;
}
