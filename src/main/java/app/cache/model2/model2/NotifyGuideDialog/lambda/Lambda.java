package app.cache.model2.NotifyGuideDialog.lambda;

import android.os.Build;

import ReceiverRegistry.LazyKt;
import ReceiverRegistry.LazyMode;
import ReceiverRegistry.LazyValue;
import ReceiverRegistry.support.StringDecoder.ConstructorMarker;

public final class Lambda {
    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    public static final String manufacturer = Build.MANUFACTURER;
    public static final String manufacturerLower;
    public static final LazyValue<Lambda> lazyInstance;

    static {
        String lower = manufacturer.toLowerCase();
        manufacturerLower = lower;
        lazyInstance = LazyKt.lazy(LazyMode.SYNCHRONIZED, ImageListViewModelFactory.INSTANCE);
    }

    public static final LazyValue getLazyInstance() {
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

        public AdSlotConfig(ConstructorMarker marker) {
            this();
        }
    }
}
