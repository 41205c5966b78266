/*
 * Base helper bound to a WallpaperService.Engine, holding the context, that engine and a key. It
 * keeps the current SurfaceHolder between onSurfaceCreated and onSurfaceDestroyed. On surface
 * creation it adds the key to EngineRegistry unless the engine is a preview. The other lifecycle
 * hooks are empty for subclasses to override.
 */
package app.cache.model2.NotifyGuideDialog.lambda;

import android.content.Context;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

public class BaseWallpaperEngine {
    public final WallpaperService.Engine codeTwo;
    public final String keyMain;
    public final Context context;
    public SurfaceHolder surfaceHolder;

    public BaseWallpaperEngine(Context context, WallpaperService.Engine engine, String keyMain) {
        this.context = context;
        this.codeTwo = engine;
        this.keyMain = keyMain;
    }

    public final Context getContext() {
        return this.context;
    }

    public final WallpaperService.Engine getEngine() {
        return this.codeTwo;
    }

    public final SurfaceHolder getSurfaceHolder() {
        return this.surfaceHolder;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onSurfaceCreated(SurfaceHolder holder) {
        // getSurfaceHolder returns null before the first creation and after destruction.
        this.surfaceHolder = holder;

        // Preview engines are not registered
        if (!codeTwo.isPreview()) {
            // The registry stores keys in a LinkedHashSet, so a key registered twice is kept once.
            EngineRegistry.Companion.getInstance().register(keyMain);
        }
    }

    public void onSurfaceChanged(SurfaceHolder holder) {
    }

    public void onSurfaceDestroyed(SurfaceHolder holder) {
        this.surfaceHolder = null;
    }

    public void onUpdate() {
    }

    public void onVisibilityChanged(boolean isVisible) {
    }

    public final void onTouchEvent(MotionEvent event) {
    }
}
