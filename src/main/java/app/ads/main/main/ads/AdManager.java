package app.ads.main.main.ads;

import android.content.Context;

/**
 * The ad run a list click may pass through before it goes on. INSTANCE is set by an installed ad manager;
 * none is installed here, so it stays null and clicks go on at once.
 */
public abstract class AdManager {

    public static AdManager INSTANCE;

    /** Runs the ad for [key] and reports the outcome to [callback]. */
    public abstract void show(Context context, String key, ShowCallback callback);

    public interface ShowCallback {
        void onResult(Boolean status, String code, String title, Boolean flag, Boolean extraFlag);
    }
}
