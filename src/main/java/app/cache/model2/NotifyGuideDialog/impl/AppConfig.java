/*
 * Keeps one lazily built AppConfig for the whole process: the Companion's getInstance reads the
 * lazy holder, which builds the object through AppConfigFactory on first access.
 */
package app.cache.model2.NotifyGuideDialog.impl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppConfig {
    public final void onMessage(String message) {
    }

    public static final class AdSlotConfig {
        public AdSlotConfig() {}

        public final AppConfig getInstance() {
            // Every call returns the same object; only the first call constructs it.
            return (AppConfig) AppConfig.lazyInstance().getValue();
        }

        public AdSlotConfig(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    /**
     * SYNCHRONIZED mode runs the factory at most once, even when threads race on first access.
     */
    public static final Lazy<AppConfig> instanceHolder = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AppConfigFactory.INSTANCE
    );

    public static final Lazy lazyInstance() {
        return instanceHolder;
    }
}
