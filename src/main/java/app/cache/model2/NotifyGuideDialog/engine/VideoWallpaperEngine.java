/*
 * Plays a muted, looping video as a live wallpaper and resizes the engine's surface so the video
 * fills the screen. Each time a surface is created, any existing player is released. A new one is
 * then taken from a shared pool, bound to the surface and the URL, and started once prepared. A
 * listener sizes the surface whenever the video reports its dimensions. Visibility changes play or
 * pause the player, while surface or engine destruction releases it and sets the field to null,
 * and every callback accepts that field being null.
 */
package app.cache.model2.NotifyGuideDialog.engine;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.lang.reflect.Method;

import kotlin.ResultKt;
import kotlin.TypeCastException;
import kotlin.Unit;
import kotlin.math.MathKt;

import app.core.data.source.media.net.PlayerPool;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.video.VideoSize;
import app.cache.model2.NotifyGuideDialog.lambda.BaseWallpaperEngine;
import app.util.codec.codec.codec.StringDecoder;

public class VideoWallpaperEngine extends BaseWallpaperEngine {

    /**
     * Parsed into a Uri only when a player is created, so a bad value shows up when the first
     * surface appears.
     */
    public final String videoUrl;
    /**
     * Width at index 0 and height at index 1, in pixels; stays null until createPlayer runs, and
     * while null fitSurface only logs.
     */
    public int[] screenSize;
    /**
     * Null before the first surface exists and after either destroy callback, which is why every
     * use checks it first.
     */
    public SimpleExoPlayer player;

    public VideoWallpaperEngine(Context context, WallpaperService.Engine engine, String videoUrl) {
        super(context, engine, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.videoUrl = videoUrl;
        onCreate();
    }

    /**
     * Starts from the DisplayMetrics size, then on API 17 and above tries a Display method looked
     * up by name that fills a Point, overwriting both values. A reflection failure is swallowed
     * and the metrics values are kept, but a null system service throws.
     */
    public final int[] getScreenSize(Context context) {
        int screenWidth = 0;
        int screenHeight = 0;

        int[] widthAndHeightSize = new int[2];
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService == null) {
            throw new TypeCastException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        WindowManager windowManager = (WindowManager) systemService;

        Display defaultDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();

        defaultDisplay.getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point point = new Point();
                Method getRealSizeMethod = Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class);
                getRealSizeMethod.invoke(defaultDisplay, point);
                screenWidth = point.x;
                screenHeight = point.y;
            } catch (Throwable th) {
            }
        }

        widthAndHeightSize[0] = screenWidth;
        widthAndHeightSize[1] = screenHeight;
        return widthAndHeightSize;
    }


    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        try {
            if (visible) {
                Player pLayer = player;
                if (pLayer == null) {
                    return;
                }
                pLayer.play();
                return;
            }
            Player pLayer = player;
            if (pLayer == null) {
                return;
            }
            pLayer.pause();
        } catch (Throwable th) {
        }
    }


    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        // The field is cleared even if release throws, so later visibility changes see no player.
        super.onSurfaceDestroyed(holder);
        Unit callback;
        try {
            Player pLayer = player;
            if (pLayer != null) {
                pLayer.release();
                callback = Unit.INSTANCE;
            } else {
                callback = null;
            }
        } catch (Throwable th) {
        }

        player = null;
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        // Releasing the previous player first means a recreated surface never leaves an old player
        // decoding into a surface that no longer exists.
        super.onSurfaceCreated(holder);
        Unit callback;
        try {
            Player pLayer = player;
            if (pLayer != null) {
                pLayer.release();
                callback = Unit.INSTANCE;
            } else {
                callback = null;
            }
        } catch (Throwable th) {
        }

        player = createPlayer(holder);
    }


    public final void fitSurface(SurfaceHolder holder, VideoSize videoSize) {
        WallpaperEngineLog.Companion.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}));

        int[] screenSize = this.screenSize;
        if (screenSize != null) {
            // An array shorter than two returns early, skipping the closing log line as well.
            if (screenSize.length < 2) {
                WallpaperEngineLog.Companion.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            try {
                int baseWidth = screenSize[0];
                int baseHeight = screenSize[1];
                int wallpaperWidth = videoSize.width;
                int wallpaperHeight = videoSize.height;
                // scale the video so that it covers the whole screen
                float scaleX = (baseWidth * 1.0f) / wallpaperWidth;
                float scaleY = (baseHeight * 1.0f) / wallpaperHeight;
                float scale = Math.max(scaleX, scaleY);
                float targetWidth = wallpaperWidth * scale;
                float targetHeight = wallpaperHeight * scale;
                WallpaperEngineLog.Companion.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + baseWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + wallpaperWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + wallpaperHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + scaleX + StringDecoder.decode(new byte[]{}, new byte[]{}) + scaleY + StringDecoder.decode(new byte[]{}, new byte[]{}) + scale);
                holder.setFixedSize(MathKt.roundToInt(targetWidth), MathKt.roundToInt(targetHeight));
            } catch (Exception e) {
                // A null message is logged as an empty string, and the surface keeps whatever size
                // it already had.
                String message = e.getMessage();
                if (message == null) {
                    message = "";
                }
                WallpaperEngineLog.Companion.getInstance().log(message);
                e.printStackTrace();
            }
        }
        WallpaperEngineLog.Companion.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final SimpleExoPlayer createPlayer(SurfaceHolder holder) {
        // Recomputed on every call, so fitSurface always uses the size read when the current
        // surface was created.
        screenSize = getScreenSize(getContext());
        SimpleExoPlayer player = PlayerPool.companion.getInstance().acquire();
        player.setVideoSurface(holder.getSurface());
        // A repeat mode of 1 repeats the current item, giving an endless loop, and a volume of 0
        // mutes it.
        player.setRepeatMode(1);
        player.setVolume(0);

        try {
            // keeps the IOException handler reachable
            if (false) {
                throw (IOException) null;
            }
            WallpaperEngineLog.Companion.getInstance().log(StringDecoder.decode(new byte[]{}, new byte[]{}) + videoUrl);
            player.setMediaSource(new DefaultMediaSourceFactory(getContext()).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl))));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // Setting play-when-ready before prepare lets playback begin as soon as enough has
        // buffered, with no later play call needed.
        player.setPlayWhenReady(true);
        player.prepare();
        // The listener captures this call's holder, so resizing always targets the surface the
        // player was created for.
        player.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                Player.Listener.super.onVideoSizeChanged(videoSize);
                // Zero dimensions can be reported before the real size is known; skipping them
                // avoids division by zero in fitSurface.
                if (videoSize.width > 0 && videoSize.height > 0) {
                    fitSurface(holder, videoSize);
                }
            }
        });
        return player;
    }


    @Override
    public void onDestroy() {
        // The null check and reset let this run safely after onSurfaceDestroyed has already
        // released the player.
        super.onDestroy();
        Player pLayer = player;
        if (pLayer != null) {
            pLayer.release();
        }
        player = null;
    }

}
