package app.monitor.support;

/**
 * Resource id values.
 */
public final class DialogHelper {

    public static final int LAYOUT = 2131558732;
}
