/*
 * Supplies the factory that VideoWallpaperAvailability's lazy holder runs on first access; it
 * builds a new availability checker, and keyMain is the shared instance that holder receives.
 */
package app.cache.model2.NotifyGuideDialog.wallpaper.lambda;

import kotlin.jvm.functions.Function0;

public final class VideoWallpaperAvailability$1 extends kotlin.jvm.internal.Lambda<VideoWallpaperAvailability> implements Function0<VideoWallpaperAvailability> {
    public static final VideoWallpaperAvailability$1 keyMain = new VideoWallpaperAvailability$1();

    public VideoWallpaperAvailability$1() {
        super(0);
    }

    @Override
    public final VideoWallpaperAvailability invoke() {
        return new VideoWallpaperAvailability();
    }
}
