package app.core.logging.support.util;

/**
 * String tests of the log writer.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /** True for null and for "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
