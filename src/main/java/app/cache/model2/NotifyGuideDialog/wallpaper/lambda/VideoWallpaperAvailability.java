/*
 * Decides whether the app's video wallpaper can be offered: the device must support live
 * wallpapers and the app's own wallpaper must not already be the current one. One instance is
 * built on first use by a synchronized lazy and reached through Companion.getInstance().
 */
package app.cache.model2.NotifyGuideDialog.wallpaper.lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoWallpaperAvailability {

    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    /**
     * SYNCHRONIZED mode makes concurrent first calls build only one instance; later calls return
     * the cached one.
     */
    public static final Lazy<VideoWallpaperAvailability> codeTwo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, VideoWallpaperAvailability$1.keyMain);


    public final boolean isAvailable() {
        return LiveWallpaperSupport.Companion.getInstance().codeTwo() && !VideoWallpaperStatus.Companion.getInstance().isEnabled();
    }


    public static final class AdSlotConfig {
        public AdSlotConfig() {
        }

        public final VideoWallpaperAvailability getInstance() {
            return (VideoWallpaperAvailability) VideoWallpaperAvailability.codeTwo().getValue();
        }

        public AdSlotConfig(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final Lazy codeTwo() {
        return VideoWallpaperAvailability.codeTwo;
    }
}
