/*
 * Kotlin function object that, when invoked with a ServiceRegistry, maps the ModuleService
 * interface to the shared AppModuleHolder instance. invoke hands off to register and returns Unit.
 */
package app.module.impl;

import java.util.concurrent.locks.Lock;

import app.module.core.entry.ModuleService;
import app.module.core.impl.holder.AppModuleHolder;
import app.util.codec.codec.codec.StringDecoder;
import lib.core.support.internal.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleServiceRegistrant extends Lambda<Unit> implements Function1<ServiceRegistry, Unit> {
    public static final ModuleServiceRegistrant INSTANCE = new ModuleServiceRegistrant();

    public ModuleServiceRegistrant() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public Unit invoke(ServiceRegistry obj) {
        register(obj);
        return Unit.INSTANCE;
    }

    public final void register(ServiceRegistry registry) {
        Intrinsics.checkNotNull(registry, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppModuleHolder obj = AppModuleHolder.instance;
        if (obj != null) {
            // The put runs while the passed registry's lock is held, and finally releases the lock
            // even if the put throws. The cache written belongs to ServiceRegistry.instance.
            Lock update = registry.getLock();
            update.lock();
            try {
                ServiceRegistry.instance.getCache().put(ModuleService.class, obj);
            } finally {
                update.unlock();
            }
        }
    }
}
