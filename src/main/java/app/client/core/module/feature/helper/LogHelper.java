/*
 * Provides one lazily created LogHelper through codeTwo, reachable with getInstance or through the
 * AdSlotConfig held in codeOne; its log method discards every message it receives.
 */
package app.client.core.module.feature.helper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogHelper {
    // Lazily created, thread-safe singleton instance.
    public static final Lazy<LogHelper> codeTwo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<LogHelper>() {
        @Override
        public final LogHelper invoke() {
            return new LogHelper();
        }
    });
    /**
     * The null marker only forwards to the no-argument constructor.
     */
    public static final AdSlotConfig codeOne = new AdSlotConfig(null);

    public static final Lazy<LogHelper> getInstance() {
        return codeTwo;
    }

    // Intentionally does nothing.
    public final void log(String message) {
    }

    public static final class AdSlotConfig {
        public AdSlotConfig() {
        }

        public final LogHelper getInstance() {
            // The first call builds the instance under the lazy's lock, and every later call
            // returns that same object.
            return LogHelper.getInstance().getValue();
        }

        public AdSlotConfig(DefaultConstructorMarker marker) {
            this();
        }
    }
}
