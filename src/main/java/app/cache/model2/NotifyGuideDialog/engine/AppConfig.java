package app.cache.model2.NotifyGuideDialog.engine;

import android.util.Log;

/** Log of the live wallpaper engine. */
public final class AppConfig {

    public static final Companion Companion = new Companion();

    private static final AppConfig INSTANCE = new AppConfig();

    private static final String TAG = "VideoWallpaper";

    public void log(String message) {
        Log.d(TAG, message);
    }

    public static final class Companion {
        public AppConfig getInstance() {
            return INSTANCE;
        }
    }
}
