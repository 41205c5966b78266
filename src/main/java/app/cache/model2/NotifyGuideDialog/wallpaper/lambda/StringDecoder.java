package app.cache.model2.NotifyGuideDialog.wallpaper.lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringDecoder {

    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    public static final Lazy<StringDecoder> codeTwo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, StringDecoder$1.keyMain);


    public final boolean isAvailable() {
        return LiveWallpaperSupport.Companion.getInstance().codeTwo() && !VideoWallpaperStatus.Companion.getInstance().isEnabled();
    }


    public static final class AdSlotConfig {
        public AdSlotConfig() {
        }

        public final StringDecoder getInstance() {
            return (StringDecoder) StringDecoder.codeTwo().getValue();
        }

        public AdSlotConfig(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final Lazy codeTwo() {
        return StringDecoder.codeTwo;
    }
}
