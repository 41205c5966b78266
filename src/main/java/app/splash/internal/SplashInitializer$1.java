/*
 * A shared one-argument function object that, holding the lock of the ServiceRegistry passed in,
 * stores the current ConfigHolder in the static ServiceRegistry.instance cache under
 * ConfigApi.class.
 */
package app.splash.internal;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import lib.core.support.internal.ServiceRegistry;

import common.util.core.core.core.ConfigHolder;

import feature.core.core.internal.ConfigApi;

public final class SplashInitializer$1 extends Lambda implements Function1 {

    public static final SplashInitializer$1 INSTANCE = new SplashInitializer$1();

    public SplashInitializer$1() {
        // Arity 1 matches the single argument Function1 takes.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a ServiceRegistry, or the cast throws ClassCastException.
        this.register((ServiceRegistry) p1);
        return Unit.INSTANCE;
    }

    // Stores the current config holder, if there is one, in the registry cache under its key class.
    public final void register(ServiceRegistry actionData) {
        ConfigHolder it = ConfigHolder.getInstance();
        // With no holder nothing is stored and the lock is never taken.
        if (it != null) {
            Lock lock2 = actionData.getLock();
            lock2.lock();
            try {
                // This writes to the static instance's cache while holding the argument's lock.
                ServiceRegistry.instance.getCache().put(ConfigApi.class, it);
            } finally {
                lock2.unlock();
            }

        }
    }
}
