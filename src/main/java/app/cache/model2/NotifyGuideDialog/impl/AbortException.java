/*
 * Builds wallpaper engine helpers and offers a shared, lazily created instance of itself. create
 * wraps the context, framework engine and key in a Logger2, which inherits the timer and refresh
 * logic of BaseFragment, and returns it typed as BaseWallpaperEngine. Companion.getInstance reads
 * a Lazy in SYNCHRONIZED mode, so concurrent first callers receive the same
 * AbortExceptionFactory-built object.
 */
package app.cache.model2.NotifyGuideDialog.impl;

import android.content.Context;
import android.service.wallpaper.WallpaperService;

import app.cache.model2.NotifyGuideDialog.lambda.BaseWallpaperEngine;
import app.cache.model2.NotifyGuideDialog.lambda.Logger2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AbortException {
    public final BaseWallpaperEngine create(
        Context ctx, WallpaperService.Engine eng, String id) {
        return new Logger2(ctx, eng, id);
    }

    public static final class AdSlotConfig {
        public AdSlotConfig() {}

        public final AbortException getInstance() {
            // The cast is needed because lazyInstance returns the raw Lazy type.
            return (AbortException) AbortException.lazyInstance().getValue();
        }

        public AdSlotConfig(DefaultConstructorMarker marker) {
            this();
        }
    }

    // 伴生对象
    public static final AdSlotConfig Companion = new AdSlotConfig(null);
    public static final Lazy<AbortException> appContext = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AbortExceptionFactory.INSTANCE
    );

    public static final Lazy lazyInstance() {
        return appContext;
    }
}
