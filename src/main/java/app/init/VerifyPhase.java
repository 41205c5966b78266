package app.init;

/** Where the one-tap sign-in SDK's start stands (published by VerifySdkInit through VerifyPhaseTracker). */
public abstract class VerifyPhase {

    private VerifyPhase() {
    }

    /** Not started. */
    public static final class Idle extends VerifyPhase {
        public static final Idle INSTANCE = new Idle();
    }

    /** The SDK is being initialised. */
    public static final class LifecycleListener extends VerifyPhase {
        public static final LifecycleListener INSTANCE = new LifecycleListener();
    }

    /** The SDK's init answered. */
    public static final class InitResult extends VerifyPhase {
        public final int code;
        public final String message;

        public InitResult(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    /** The pre-login (number lookup) started. */
    public static final class PreLoginStarted extends VerifyPhase {
        public static final PreLoginStarted INSTANCE = new PreLoginStarted();
    }

    /** The pre-login answered. */
    public static final class Result extends VerifyPhase {
        public final int code;
        public final String message;

        public Result(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
