package app.module.impl;

import java.util.concurrent.locks.Lock;

import app.module.core.entry.ModuleService;
import app.module.core.impl.holder.AppModuleHolder;
import app.util.codec.codec.codec.StringDecoder;
import lib.core.support.internal.ServiceRegistry;
import runtime.Unit;
import runtime.jvm.functions.Callback2;
import runtime.jvm.internal.FunctionBase;
import runtime.jvm.internal.Preconditions;

public final class InstanceFactory extends FunctionBase implements Callback2<ServiceRegistry, Unit> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        register((ServiceRegistry) obj);
        return Unit.INSTANCE;
    }

    public final void register(ServiceRegistry registry) {
        Preconditions.checkNotNull(registry, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppModuleHolder obj = AppModuleHolder.instance;
        if (obj != null) {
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
