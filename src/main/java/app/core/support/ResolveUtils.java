package app.core.support;

public class ResolveUtils {

    public static long wrapOrdinal(int ordinal) {
        return AuthInfoBuilder.codeFor(ordinal);
    }

    public static long resolveValue(AuthInfoBuilder info) {
        try {
            wrapOrdinal(info.ordinal());
        } catch (Exception e) {
        }
        return info.getCode();
    }
}
