/*
 * Lets a callback run once per process: the first open call sets a shared static flag while
 * holding a shared lock, then hands the operation to the callback, and later calls return early.
 */
package app.attribution.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttributionGate {
    public static final AttributionGate instance = new AttributionGate();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final ReentrantLock lock = new ReentrantLock();

    // Runs the callback only on the first call.
    public final void open(final AttributionInfo operation, final Function1<? super AttributionInfo, Unit> callback) {
        lock.lock();
        try {
            if (initialized.get()) {
                return;
            }
            initialized.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }

        // Runs after the lock is released, so other callers return at once even while this
        // callback is still running.
        callback.invoke(operation);
    }
}
