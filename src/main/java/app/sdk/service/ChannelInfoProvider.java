/*
 * Declares a service that returns description and timeout strings for a Context. Its Holder
 * fetches the registered implementation from the shared lib.core.support.internal.ServiceRegistry
 * cache, keyed by this interface's class. Callers go through HOLDER.get(). An implementation must
 * be registered before that call, or it throws ServiceNotFoundException.
 */
package app.sdk.service;

import android.content.Context;

import androidx.annotation.AnyThread;

import java.util.concurrent.locks.Lock;

import app.util.codec.codec.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import platform.service.core.registry.ServiceNotFoundException;

public interface ChannelInfoProvider {
    Holder HOLDER = Holder.INSTANCE;

    String getDescription(Context context);

    String getTimeout(Context context);

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        // Looks up the registered implementation under the shared lock; fails if none was registered.
        @AnyThread
        public final ChannelInfoProvider get() {
            Lock lock = lib.core.support.internal.ServiceRegistry.instance.getLock();
            lock.lock();
            ChannelInfoProvider channelInfoProvider;
            try {
                Object obj = lib.core.support.internal.ServiceRegistry.instance.getCache().get(ChannelInfoProvider.class);
                // A cached entry of another type counts as absent, so it ends in
                // ServiceNotFoundException rather than a ClassCastException.
                channelInfoProvider = obj instanceof ChannelInfoProvider ? (ChannelInfoProvider) obj : null;
            } finally {
                lock.unlock();
            }
            // The lock is already released here, so the exception is raised outside it.
            if (channelInfoProvider == null) {
                String string = ChannelInfoProvider.class.getName();
                Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw new ServiceNotFoundException(string);
            }
            return channelInfoProvider;
        }
    }
}
