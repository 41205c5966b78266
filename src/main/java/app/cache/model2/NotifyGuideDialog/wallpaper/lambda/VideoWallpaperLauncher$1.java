/*
 * Supplies the factory that VideoWallpaperLauncher's lazy holder runs on first access; it returns
 * a new launcher, and keyMain is the shared instance handed to that holder.
 */
package app.cache.model2.NotifyGuideDialog.wallpaper.lambda;

import kotlin.jvm.functions.Function0;

public final class VideoWallpaperLauncher$1 extends kotlin.jvm.internal.Lambda<VideoWallpaperLauncher> implements Function0<VideoWallpaperLauncher> {
    public static final VideoWallpaperLauncher$1 keyMain = new VideoWallpaperLauncher$1();

    public VideoWallpaperLauncher$1() {
        super(0);
    }

    @Override
    public final VideoWallpaperLauncher invoke() {
        return new VideoWallpaperLauncher();
    }
}
