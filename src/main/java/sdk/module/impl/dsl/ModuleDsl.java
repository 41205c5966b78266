package sdk.module.impl.dsl;

import base.component.core.api.host.HostContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.core.support.internal.ServiceRegistry;

/**
 * The module DSL: runs a module declaration and puts the host with its declared components into the service
 * registry (under HostContext); the start driver starts them when the application is created.
 */
public final class ModuleDsl {

    public static void configure(ServiceRegistry registry, Function1<? super ModuleScope, Unit> block) {
        ModuleScope scope = new ModuleScope();
        block.invoke(scope);
        registry.getLock().lock();
        try {
            HostContext host = (HostContext) registry.getCache().get(HostContext.class);
            if (host == null) {
                host = new HostContext();
                registry.getCache().put(HostContext.class, host);
            }
            host.pendingComponents.addAll(scope.components);
        } finally {
            registry.getLock().unlock();
        }
    }
}
