/*
 * Runs a subclass's one-time setup for an Application. Only the first call to initialize gets
 * through the lock. That call then runs onInitialize outside the lock and ignores any Throwable it
 * throws.
 */
package app.activity.lifecycle;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.codec.codec.codec.StringDecoder;

public abstract class BaseInitializer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final Object lock = new Object();

    static {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{62, 14}
        );
    }

    public final void initialize(Application application) {
        synchronized (lock) {
            // The flag is set before onInitialize runs, so a setup that fails is never retried by
            // later calls.
            if (initialized.get()) return;
            initialized.compareAndSet(false, true);
        }

        // Failures during initialization are ignored.
        try {
            onInitialize(application);
        } catch (Throwable ignored) {
        }
    }

    public abstract void onInitialize(Application application);
}
