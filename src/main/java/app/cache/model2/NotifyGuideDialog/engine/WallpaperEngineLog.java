/*
 * Writes debug messages to the Android log under one fixed tag, through a single shared instance
 * reached by Companion.getInstance(); log() keeps no state.
 */
package app.cache.model2.NotifyGuideDialog.engine;

import android.util.Log;

/** Log of the live wallpaper engine. */
public final class WallpaperEngineLog {

    public static final Companion Companion = new Companion();

    private static final WallpaperEngineLog INSTANCE = new WallpaperEngineLog();

    private static final String TAG = "VideoWallpaper";

    public void log(String message) {
        Log.d(TAG, message);
    }

    public static final class Companion {
        public WallpaperEngineLog getInstance() {
            return INSTANCE;
        }
    }
}
