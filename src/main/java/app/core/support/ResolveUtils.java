/*
 * Maps Keys constants to long codes; resolveValue returns info.getCode() even if the ordinal
 * lookup throws.
 */
package app.core.support;

public class ResolveUtils {

    public static long wrapOrdinal(int ordinal) {
        return Keys.codeFor(ordinal);
    }

    public static long resolveValue(Keys info) {
        try {
            wrapOrdinal(info.ordinal());
        } catch (Exception e) {
        }
        return info.getCode();
    }
}
