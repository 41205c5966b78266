package app.payment.core.core;

/** Which payment gateway the module talks to: the sandbox ones only when switched on (off unless set). */
public final class MCConfig {
    public static boolean sandbox;
    public static boolean dlSandbox;

    public static boolean isSandbox() {
        return sandbox;
    }

    public static boolean isDlSandbox() {
        return dlSandbox;
    }
}
