/*
 * Shared settings accessor, reached through Companion.getInstance, which reads a SYNCHRONIZED Lazy
 * filled by AppSettings$1. As written, getString returns an empty string and getBoolean returns
 * false whatever key or default is passed. So isEnabled is false, and BaseFragment's lookups come
 * back empty.
 */
package app.cache.model2.NotifyGuideDialog.lambda;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.util.codec.codec.codec.StringDecoder;

public final class AppSettings {
    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    public static final Lazy<AppSettings> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppSettings$1.INSTANCE);

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public final boolean isEnabled() {
        return getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public final String getString(String decode, String defaultValue) {
        return "";
    }

    public final boolean getBoolean(String decode, boolean defaultValue) {
        return false;
    }

    public static final class AdSlotConfig {
        public AdSlotConfig() {
        }

        public final AppSettings getInstance() {
            return (AppSettings) AppSettings.getLazyInstance().getValue();
        }

        public AdSlotConfig(DefaultConstructorMarker marker) {
            this();
        }
    }
}
