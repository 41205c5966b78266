/*
 * Writes launcher messages to the Android debug log under one fixed tag; callers reach the single
 * shared instance through the static companion.
 */
package app.cache.model2.NotifyGuideDialog.wallpaper.lambda;

import android.util.Log;

/** Log of the live wallpaper launcher. */
public final class WallpaperLauncherLog {

    public static final Companion Companion = new Companion();

    private static final WallpaperLauncherLog INSTANCE = new WallpaperLauncherLog();

    public void codeTwo(String message) {
        Log.d("VideoWallpaper", message);
    }

    public static final class Companion {
        public WallpaperLauncherLog getInstance() {
            return INSTANCE;
        }
    }
}
