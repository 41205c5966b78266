/*
 * Declares the startup settings a host supplies per Context, and a holder that fetches the
 * registered implementation from ServiceRegistry's shared cache, keyed by the StartupConfig class.
 */
package sdk.core.lifecycle.startup;

import android.content.Context;

import androidx.annotation.AnyThread;

import java.util.List;
import java.util.concurrent.locks.Lock;

import app.monitor.support.CrashHandler;
import app.bridge.trace.ResponseHandler;
import lib.core.support.internal.ServiceRegistry;

public interface StartupConfig {
    Holder INSTANCE = Holder.INSTANCE;

    boolean isEnabled();

    ResponseHandler.AppBridge getSettings(Context context);

    ResponseHandler.Callback getDefaults(Context context);

    String getToken(Context context);

    String getVersion(Context context);

    String getKey(Context context);

    List<CrashHandler> getServices(Context context);

    /**
     * 加锁从 ServiceRegistry 获取已注册的实现
     */
    final class Holder {
        public static final Holder INSTANCE = new Holder();

        /**
         * 尚未注册时返回 null
         */
        @AnyThread
        public final StartupConfig get() {
            // Reading under the registry's lock serialises this lookup with writers that take the
            // same lock; finally releases it even if the lookup throws.
            Lock lock = ServiceRegistry.instance.getLock();
            lock.lock();
            try {
                Object obj = ServiceRegistry.instance.getCache().get(StartupConfig.class);
                // An entry of any other type also yields null rather than a ClassCastException.
                return (StartupConfig) (obj instanceof StartupConfig ? obj : null);
            } finally {
                lock.unlock();
            }
        }
    }
}
