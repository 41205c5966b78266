/*
 * Defines a single-method cancel handle, plus a shared NoOp holder whose canceller does nothing
 * when cancelled.
 */
package app.activity.lifecycle;

public interface Cancellable {
    public static final NoOp NO_OP = NoOp.INSTANCE;

    void cancel();

    final class NoOp {
        public static final NoOp INSTANCE = new NoOp();
        public static final Cancellable canceller = NoOp::cancel;

        public final Cancellable getCanceller() {
            return canceller;
        }

        public static final void cancel() {
        }
    }
}
