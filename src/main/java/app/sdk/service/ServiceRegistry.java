/*
 * Declares a service that returns AttributionInfo and a long timeout. It uses the same locked
 * cache lookup as other registered services, and throws ServiceNotFoundException when nothing is
 * registered. Inside this interface the simple name means itself, so the shared registry must be
 * written fully qualified.
 */
package app.sdk.service;

import androidx.annotation.AnyThread;

import java.util.concurrent.locks.Lock;

import app.attribution.core.AttributionInfo;
import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import platform.service.core.registry.ServiceNotFoundException;

public interface ServiceRegistry {
    Holder HOLDER = Holder.INSTANCE;

    AttributionInfo get();

    long getTimeout();

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        // Looks up the registered implementation under the shared lock; fails if none was registered.
        @AnyThread
        public final ServiceRegistry get() {
            Lock lock = lib.core.support.internal.ServiceRegistry.instance.getLock();
            lock.lock();
            ServiceRegistry serviceRegistry;
            try {
                Object obj = lib.core.support.internal.ServiceRegistry.instance.getCache().get(ServiceRegistry.class);
                // The lookup key is this interface's class; a missing entry or one of another type
                // both yield null.
                serviceRegistry = obj instanceof ServiceRegistry ? (ServiceRegistry) obj : null;
            } finally {
                lock.unlock();
            }
            // Throwing after unlock keeps the lock held only for the cache read.
            if (serviceRegistry == null) {
                String string = ServiceRegistry.class.getName();
                Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw new ServiceNotFoundException(string);
            }
            return serviceRegistry;
        }
    }
}
