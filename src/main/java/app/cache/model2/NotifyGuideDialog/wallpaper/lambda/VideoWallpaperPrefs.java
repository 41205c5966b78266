package app.cache.model2.NotifyGuideDialog.wallpaper.lambda;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.utils.U;

/** Keeps the path of the video the live wallpaper plays; VideoWallpaperService reads it. */
public final class VideoWallpaperPrefs {

    public static final Companion codeTwo = new Companion();

    private static final VideoWallpaperPrefs INSTANCE = new VideoWallpaperPrefs();

    private static final String PREFS = "video_wallpaper";
    private static final String KEY_PATH = "path";

    private SharedPreferences prefs() {
        return U.appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Records {@code path} as the wallpaper's video. */
    public void log(String path) {
        prefs().edit().putString(KEY_PATH, path).apply();
    }

    public String getPath() {
        return prefs().getString(KEY_PATH, "");
    }

    public static final class Companion {
        public VideoWallpaperPrefs getInstance() {
            return INSTANCE;
        }
    }
}
