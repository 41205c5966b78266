package app.core.support;

/**
 * On/off switch values, each with the code ResolveUtils hands out (0 off, 1 on).
 */
public enum Keys {
    DISABLED(0),
    ENABLED(1);

    public final long code;

    Keys(long code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }

    public static long codeFor(int ordinal) {
        return values()[ordinal].code;
    }
}
