/*
 * Provides one shared AppConfig per process through a Kotlin Lazy: Companion.getInstance reads
 * keyMain, whose first access runs AppConfigInitializer and caches the result.
 */
package app.cache.model2.NotifyGuideDialog.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppConfig {
    public static final Companion Companion = new Companion(null);

    /**
     * SYNCHRONIZED mode locks the first initialization, so concurrent first callers all receive
     * the same instance.
     */
    public static final Lazy<AppConfig> keyMain = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppConfigInitializer.INSTANCE);

    public static Lazy<AppConfig> getKeyMain() {
        return keyMain;
    }

    public boolean ready = false;

    public boolean isReady() {
        return ready;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * 获取 AppConfig 的唯一实例
         */
        public final AppConfig getInstance() {
            return AppConfig.getKeyMain().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
