/*
 * Configures the store SDK at startup. setUp schedules SdkInitializer.init on a bolts background
 * task and passes it the StoreAppConfig class rather than an instance. StoreAppConfig answers
 * string, int and long lookups by delegating to ResponseHandler.INSTANCE. It builds its sign,
 * device id and token strings by placing the server name that ServerNameResolver resolves for the
 * global AppContext between decoded prefixes and suffixes. Because init runs off the calling
 * thread, setUp returns before configuration has finished.
 */
package app.cache.core.startup.store;

import android.app.Application;

import app.cache.startup.CacheBootstrap;
import app.core.common.util.ServerNameResolver;

import bolts.Task;

import app.util.codec.codec.codec.StringDecoder;
import lib.util.core.base.AppContext;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.cache.config.SdkInitializer;
import app.cache.config.DefaultAppConfig;
import app.bridge.trace.ResponseHandler;

public final class StoreBootstrap extends CacheBootstrap {
    public static final StoreBootstrap keyMain = new StoreBootstrap();

    public static final class StoreAppConfig extends DefaultAppConfig {
        @Override
        public String getValue(String key, String defaultValue) {
            // Only string values are passed to Intrinsics.checkNotNull; int and long lookups are
            // returned unchanged.
            String str = ResponseHandler.INSTANCE.getString(key, defaultValue);
            // If ResponseHandler returns null, this throws a NullPointerException instead of
            // handing null back to the caller.
            Intrinsics.checkNotNull(str);
            return str;
        }

        @Override
        public int requestMetadata(String key, int defaultValue) {
            return ResponseHandler.INSTANCE.getInt(key, defaultValue);
        }

        @Override
        public long writeData(String key, long defaultValue) {
            return ResponseHandler.INSTANCE.getLong(key, defaultValue);
        }

        @Override
        public String getSign() {
            // The server name is resolved again on every call, and getDeviceId and getToken do the
            // same, so nothing is cached between lookups.
            String resolve = ServerNameResolver.holder.get().resolve(AppContext.get());
            return StringDecoder.decode(new byte[]{120, -59, 100, -63, 99, -117, 63, -98, 99, -60, 99, -44, 98, -97}, new byte[]{16, -79}) + resolve + StringDecoder.decode(new byte[]{-63, 14, -38, 87, -101, 87, -103}, new byte[]{-18, 120});
        }

        @Override
        public String getDeviceId() {
            String resolve = ServerNameResolver.holder.get().resolve(AppContext.get());
            return StringDecoder.decode(new byte[]{-73, 112, -85, 116, -84, 62, -16, 43, -84, 113, -84, 97, -83, 42}, new byte[]{-33, 4}) + resolve + StringDecoder.decode(new byte[]{66, -104, 89, -63, 9, -118, 66, -103}, new byte[]{109, -18});
        }

        @Override
        public String getToken() {
            String resolve = ServerNameResolver.holder.get().resolve(AppContext.get());
            return StringDecoder.decode(new byte[]{64, -106, 92, -110, 91, -40, 7, -51, 91, -105, 91, -121, 90, -52}, new byte[]{40, -30}) + resolve + StringDecoder.decode(new byte[]{109, 112, 118, 41, 38, 117, 109, 113}, new byte[]{66, 6});
        }
    }

    /**
     * Returning Unit lets this method serve as the body of the background task's callable, so the
     * task's result is Unit.
     */
    public static final Unit initConfig(Application application) {
        SdkInitializer.init(application, StoreAppConfig.class);
        return Unit.INSTANCE;
    }

    @Override
    public void setUp(Application application) {
        // Initialization is handed to a background Task rather than called directly inside setUp.
        Task.callInBackground(() -> initConfig(application));
    }
}
