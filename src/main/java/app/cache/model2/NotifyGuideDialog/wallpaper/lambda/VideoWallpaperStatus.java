/*
 * Reports whether the current system wallpaper is a live wallpaper from this app, by comparing the
 * package in the wallpaper's WallpaperInfo with the application context's package name; callers
 * reach the single instance through the static companion.
 */
package app.cache.model2.NotifyGuideDialog.wallpaper.lambda;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;

import com.common.utils.U;

/** Whether the app's video wallpaper is the one set now. */
public final class VideoWallpaperStatus {

    public static final Companion Companion = new Companion();

    private static final VideoWallpaperStatus INSTANCE = new VideoWallpaperStatus();

    public boolean isEnabled() {
        Context context = U.appContext();
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // getWallpaperInfo returns null while a static image wallpaper is set, so that case reads
        // as not enabled.
        return info != null && context.getPackageName().equals(info.getPackageName());
    }

    public static final class Companion {
        public VideoWallpaperStatus getInstance() {
            return INSTANCE;
        }
    }
}
