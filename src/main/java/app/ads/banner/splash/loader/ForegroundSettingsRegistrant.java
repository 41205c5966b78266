/*
 * Puts the current ForegroundSettings holder into the shared service cache under the
 * ForegroundConfig key when the registry runs this function; if no holder is set, nothing is
 * registered.
 */
package app.ads.banner.splash.loader;

import java.util.concurrent.locks.Lock;

import lib.core.support.internal.ServiceRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.codec.codec.codec.StringDecoder;

public final class ForegroundSettingsRegistrant extends Lambda implements Function1 {

    public static final ForegroundSettingsRegistrant instance = new ForegroundSettingsRegistrant();

    @Override
    public Object invoke(Object serviceRegistry) {
        // The argument must be a ServiceRegistry; anything else fails the cast.
        handle((ServiceRegistry) serviceRegistry);
        return Unit.INSTANCE;
    }

    public ForegroundSettingsRegistrant() {
        super(1);
    }

    public final void handle(ServiceRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Read once into a local so that the null check and the put see the same holder, even if
        // the volatile field changes meanwhile.
        ForegroundSettings.Holder holder = ForegroundSettings.current;
        if (holder != null) {
            Lock lock = registry.getLock();
            lock.lock();
            try {
                // 持锁把当前实例登记到服务缓存中
                ServiceRegistry.instance.getCache().put(AdsServices.ForegroundConfig.class, holder);
            } finally {
                lock.unlock();
            }
        }
    }
}
