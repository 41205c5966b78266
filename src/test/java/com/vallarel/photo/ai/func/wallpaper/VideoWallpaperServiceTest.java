package com.vallarel.photo.ai.func.wallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceView;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import app.cache.model2.NotifyGuideDialog.engine.VideoWallpaperEngine;
import app.cache.model2.NotifyGuideDialog.wallpaper.lambda.VideoWallpaperPrefs;
import app.core.data.source.media.net.PlayerPool;

/**
 * The live wallpaper the picture detail sets: the system binds the service, which makes engines on the stored video and
 * listens for video changes while it lives. (An engine's surface needs the system's wallpaper connection, which
 * Robolectric doesn't attach; on a device it stops at the hidden window-service name in VideoWallpaperEngine.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoWallpaperServiceTest {

    @Test
    public void serviceMakesEnginesAndListensForVideoChangesWhileItLives() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        VideoWallpaperPrefs.codeTwo.getInstance().log("file:///result.mp4"); // what the picture detail's wallpaper row stores
        ServiceController<VideoWallpaperService> controller = Robolectric.buildService(VideoWallpaperService.class).create();
        WallpaperService.Engine engine = controller.get().onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true); // no surface yet: nothing plays
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(VideoWallpaperService.ACTION_UPDATE)));

        engine.onDestroy();
        controller.destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(VideoWallpaperService.ACTION_UPDATE)));
    }

    @Test
    public void destroyWithTheSurfaceStillThereStartsNoNewPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        VideoWallpaperEngine wallpaper = new VideoWallpaperEngine(app, null, "file:///result.mp4");
        wallpaper.player = PlayerPool.companion.getInstance().acquire(); // playing
        wallpaper.surfaceHolder = new SurfaceView(app).getHolder(); // the surface is still there

        wallpaper.onDestroy();
        assertNull(wallpaper.player);
    }
}
