package app.cache.model2.NotifyGuideDialog.wallpaper.lambda;

import android.util.Log;

/** Log of the live wallpaper launcher. */
public final class AppConfig {

    public static final Companion Companion = new Companion();

    private static final AppConfig INSTANCE = new AppConfig();

    public void codeTwo(String message) {
        Log.d("VideoWallpaper", message);
    }

    public static final class Companion {
        public AppConfig getInstance() {
            return INSTANCE;
        }
    }
}
