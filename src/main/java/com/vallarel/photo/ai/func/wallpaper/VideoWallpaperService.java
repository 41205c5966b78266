/*
 * Runs a live wallpaper in which each engine wraps a VideoWallpaperEngine built with the path read
 * from VideoWallpaperPrefs. A WallpaperUpdateReceiver filtered on ACTION_UPDATE stays registered
 * for the service's whole lifetime. sendUpdateBroadcasts rebuilds the delegate of every engine on
 * the current path. The engines list is the shared state: each engine adds itself in onCreate and
 * removes itself in onDestroy.
 */
package com.vallarel.photo.ai.func.wallpaper;

import android.content.IntentFilter;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;

import app.cache.model2.NotifyGuideDialog.engine.VideoWallpaperEngine;
import app.cache.model2.NotifyGuideDialog.impl.WallpaperUpdateReceiver;
import app.cache.model2.NotifyGuideDialog.wallpaper.lambda.VideoWallpaperPrefs;
import app.util.codec.codec.codec.StringDecoder;

/**
 * The live wallpaper that plays the video chosen last (VideoWallpaperPrefs); each engine hands its callbacks to a
 * VideoWallpaperEngine. The receiver (WallpaperUpdateReceiver) asks for a reload when the video changes.
 */
public class VideoWallpaperService extends WallpaperService {

    /** The action WallpaperUpdateReceiver answers. */
    public static final String ACTION_UPDATE = StringDecoder.decode(new byte[]{}, new byte[]{-42, 48});

    /**
     * Several engines can exist at once, such as a preview beside the active wallpaper, so all of
     * them are tracked for reloads.
     */
    private final List<VideoEngine> engines = new ArrayList<>();
    private WallpaperUpdateReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new WallpaperUpdateReceiver(this);
        // The receiver is registered in onCreate and unregistered in onDestroy, so it lives
        // exactly as long as the service.
        registerReceiver(receiver, new IntentFilter(ACTION_UPDATE));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    /** Restarts every engine on the current video. */
    public final void sendUpdateBroadcasts() {
        // The loop runs over a copy, so an engine that is added or removed during a reload does
        // not disturb the iteration.
        for (VideoEngine engine : new ArrayList<>(engines)) {
            engine.reload();
        }
    }

    final class VideoEngine extends Engine {
        private VideoWallpaperEngine delegate;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            engines.add(this);
            // The path is passed as a value when the delegate is created, so a later change in
            // VideoWallpaperPrefs reaches this engine only through reload.
            delegate = new VideoWallpaperEngine(VideoWallpaperService.this, this,
                    VideoWallpaperPrefs.codeTwo.getInstance().getPath());
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            delegate.onVisibilityChanged(visible);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // The delegate is told after super when the surface appears, and before super when it
            // goes, which nests its use of the surface inside the framework's.
            delegate.onSurfaceCreated(holder);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            delegate.onSurfaceDestroyed(holder);
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            // The engine leaves the list before its delegate is destroyed, so later
            // sendUpdateBroadcasts calls skip it.
            engines.remove(this);
            delegate.onDestroy();
            super.onDestroy();
        }

        void reload() {
            SurfaceHolder holder = getSurfaceHolder();
            // The old delegate is told the surface is gone, then a new one is built with the
            // current path and given the same holder as a freshly created surface.
            delegate.onSurfaceDestroyed(holder);
            delegate = new VideoWallpaperEngine(VideoWallpaperService.this, this,
                    VideoWallpaperPrefs.codeTwo.getInstance().getPath());
            delegate.onSurfaceCreated(holder);
        }
    }
}
