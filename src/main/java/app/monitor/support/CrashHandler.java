package app.monitor.support;

/**
 * One step of crash handling: {@link #resolve} says whether the handler takes the crash, {@link #handle}
 * adds what it knows to the report, {@link #finishActivity} closes what it holds open before the process ends.
 */
public abstract class CrashHandler {

    /** HANDLED: a handler took the crash, the app's handler leaves it; UNHANDLED: handling goes on; KILL: the process ends at once. */
    public enum HandleResult {
        HANDLED, UNHANDLED, KILL
    }

    public HandleResult resolve(Thread thread, Throwable throwable) {
        return HandleResult.UNHANDLED;
    }

    public void handle(CrashReport report, Thread thread, Throwable throwable) {
    }

    public void finishActivity() {
    }
}
