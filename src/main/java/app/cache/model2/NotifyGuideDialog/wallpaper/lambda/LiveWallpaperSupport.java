/*
 * Reports whether the device's package manager declares the live-wallpaper system feature, asking
 * through the application context on every call; callers reach the single instance through the
 * static companion.
 */
package app.cache.model2.NotifyGuideDialog.wallpaper.lambda;

import android.content.pm.PackageManager;

import com.common.utils.U;

/** Whether this device can show live wallpapers. */
public final class LiveWallpaperSupport {

    public static final Companion Companion = new Companion();

    private static final LiveWallpaperSupport INSTANCE = new LiveWallpaperSupport();

    public boolean codeTwo() {
        return U.appContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER);
    }

    public static final class Companion {
        public LiveWallpaperSupport getInstance() {
            return INSTANCE;
        }
    }
}
