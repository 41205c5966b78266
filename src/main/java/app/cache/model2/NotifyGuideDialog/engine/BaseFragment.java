package app.cache.model2.NotifyGuideDialog.engine;

import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Base of a live wallpaper's drawing part: the wallpaper service's engine hands each of its callbacks on to it.
 */
public class BaseFragment {

    private final Context context;
    private final WallpaperService.Engine engine;
    public final String name;

    public BaseFragment(Context context, WallpaperService.Engine engine, String name) {
        this.context = context;
        this.engine = engine;
        this.name = name;
    }

    public final Context getContext() {
        return context;
    }

    public final SurfaceHolder getSurfaceHolder() {
        return engine.getSurfaceHolder();
    }

    public void onCreate() {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void onSurfaceCreated(SurfaceHolder holder) {
    }

    public void onSurfaceDestroyed(SurfaceHolder holder) {
    }

    public void onDestroy() {
    }
}
