/*
 * Exposes one shared map keyed by class and one lock; the getters return these static fields, so
 * every caller shares the same cache and lock.
 */
package lib.core.support.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class ServiceRegistry {

    public final Map<Class<?>, Object> getCache() {
        return cache;
    }

    public final ReentrantLock getLock() {
        return lock;
    }

    public static final ServiceRegistry instance = new ServiceRegistry();

    public static final Map<Class<?>, Object> cache = new LinkedHashMap<>();
    public static final ReentrantLock lock = new ReentrantLock();
}
