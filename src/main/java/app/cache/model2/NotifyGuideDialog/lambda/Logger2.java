/*
 * Concrete BaseFragment with no overrides; it forwards context, engine and key and inherits all
 * behaviour.
 */
package app.cache.model2.NotifyGuideDialog.lambda;

import android.content.Context;
import android.service.wallpaper.WallpaperService;

import app.cache.model2.NotifyGuideDialog.impl.BaseFragment;

public final class Logger2 extends BaseFragment {
    public Logger2(Context context, WallpaperService.Engine engine, String keyMain) {
        super(context, engine, keyMain);
    }
}
