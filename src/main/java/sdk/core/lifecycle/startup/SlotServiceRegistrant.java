/*
 * Registers the main slot configuration as the SlotService entry in the shared ServiceRegistry
 * cache; invoke unwraps the untyped argument and delegates to registerRegistry, returning Unit.
 */
package sdk.core.lifecycle.startup;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import lib.core.support.internal.ServiceRegistry;
import sdk.core.lifecycle.service.SlotService;
import sdk.core.lifecycle.startup.slot.SlotConfig;

/**
 * 将已注册的 SlotConfig 同时以 SlotService 登记到 ServiceRegistry
 */
public final class SlotServiceRegistrant extends Lambda implements Function1 {
    public static final SlotServiceRegistrant INSTANCE = new SlotServiceRegistrant();

    public SlotServiceRegistrant() {
        // Arity one, matching the single registry argument.
        super(1);
    }

    @Override
    public Object invoke(Object registry) {
        registerRegistry((ServiceRegistry) registry);
        return Unit.INSTANCE;
    }

    public final void registerRegistry(ServiceRegistry registry) {
        SlotConfig config = SlotConfig.keyMain.getSlot();
        // With no main slot configured nothing is written; otherwise the write happens while
        // holding the given registry's lock.
        if (config != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                ServiceRegistry.instance.getCache().put(SlotService.class, config);
            } finally {
                lock.unlock();
            }
        }
    }
}
