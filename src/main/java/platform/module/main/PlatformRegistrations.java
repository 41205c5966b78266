/*
 * Supplies, through Companion.getRegistrar(), a function that adds the single PlatformToolsImpl
 * instance to a ServiceRegistry cache under the PlatformTools key.
 */
package platform.module.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.core.support.internal.ServiceRegistry;
import platform.module.main.startup.PlatformToolsImpl;
import platform.module.service.PlatformTools;

/** Registers the platform module's services. */
public final class PlatformRegistrations {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final Function1<ServiceRegistry, Unit> getRegistrar() {
            return registry -> {
                registry.getLock().lock();
                try {
                    // putIfAbsent under the registry lock keeps any entry already there, so
                    // running the registrar twice, or after another registrant, does not replace
                    // it.
                    registry.getCache().putIfAbsent(PlatformTools.class, PlatformToolsImpl.instance);
                } finally {
                    registry.getLock().unlock();
                }
                // Function1 needs a value back; Unit carries none.
                return Unit.INSTANCE;
            };
        }
    }
}
