package sdk.core.lifecycle.startup.slot;

import java.util.concurrent.locks.Lock;

import lib.core.support.internal.ServiceRegistry;
import sdk.core.lifecycle.service.SlotService;

/** The app's slot configuration; an implementation is looked up in the service registry under SlotConfig. */
public interface SlotConfig extends SlotService {

    Holder keyMain = new Holder();

    final class Holder {
        /** The registered slot config, or null when none is registered. */
        public final SlotConfig getSlot() {
            Lock lock = ServiceRegistry.instance.getLock();
            lock.lock();
            try {
                Object obj = ServiceRegistry.instance.getCache().get(SlotConfig.class);
                return obj instanceof SlotConfig ? (SlotConfig) obj : null;
            } finally {
                lock.unlock();
            }
        }
    }
}
