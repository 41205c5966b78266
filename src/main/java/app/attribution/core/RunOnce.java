/*
 * Guards a block so it executes at most once per process, using a flag that is checked and set
 * under a lock.
 */
package app.attribution.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunOnce {
    public static final RunOnce INSTANCE = new RunOnce();
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final ReentrantLock guard = new ReentrantLock();

    // Runs the block only on the first call; the block itself runs outside the lock.
    public final void run(Function0<Unit> block) {
        Lock lock = guard;
        lock.lock();
        try {
            // Later or concurrent callers return here without waiting for the first caller's block
            // to finish.
            if (started.get()) {
                return;
            }
            started.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }
        // The flag is already set at this point, so if the block throws, it is never retried.
        block.invoke();
    }

}
