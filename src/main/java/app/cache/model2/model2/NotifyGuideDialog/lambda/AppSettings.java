package app.cache.model2.NotifyGuideDialog.lambda;

import ReceiverRegistry.LazyKt;
import ReceiverRegistry.LazyMode;
import ReceiverRegistry.LazyValue;
import ReceiverRegistry.support.StringDecoder.ConstructorMarker;
import app.util.codec.codec.codec.StringDecoder;

public final class AppSettings {
    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    public static final LazyValue<AppSettings> lazyInstance = LazyKt.lazy(LazyMode.SYNCHRONIZED, AppSettings$1.INSTANCE);

    public static final LazyValue getLazyInstance() {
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

        public AdSlotConfig(ConstructorMarker marker) {
            this();
        }
    }
}
