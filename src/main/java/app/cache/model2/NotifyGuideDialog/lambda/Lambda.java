/*
 * Reads the device manufacturer from Build.MANUFACTURER when the class loads and keeps a
 * lower-cased copy for comparisons. The singleton comes from a SYNCHRONIZED Lazy filled by
 * ImageListViewModelFactory, reached through Companion.getInstance. isSupported returns false on
 * every device.
 */
package app.cache.model2.NotifyGuideDialog.lambda;

import android.os.Build;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Lambda {
    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    public static final String manufacturer = Build.MANUFACTURER;
    public static final String manufacturerLower;
    public static final Lazy<Lambda> lazyInstance;

    static {
        // toLowerCase without an argument uses the default locale.
        String lower = manufacturer.toLowerCase();
        manufacturerLower = lower;
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ImageListViewModelFactory.INSTANCE);
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public final boolean isSupported() {
        return false;
    }

    public static final class AdSlotConfig {
        public AdSlotConfig() {
        }

        public final Lambda getInstance() {
            return (Lambda) Lambda.getLazyInstance().getValue();
        }

        public AdSlotConfig(DefaultConstructorMarker marker) {
            this();
        }
    }
}
