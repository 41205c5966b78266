/*
 * Wraps a pooled ExoPlayer in a layout with a player surface, two cover images and an overlay
 * image, and plays one video at a time. playSource releases any current player, borrows one from
 * PlayerPool, attaches a Player.Listener and an AnalyticsListener, builds a MediaSource and starts
 * looped, auto-playing playback. The listeners drive the covers, the overlay, keep-screen-on and
 * the PlayStateListener callbacks, and on the ready state they start a ProgressHandler loop that
 * reports percent progress every 100 ms while the view is attached. pause saves the position and
 * returns the player to the pool, stopAndHide either resumes the live player or replays currentUrl
 * and seeks back, and detaching from the window releases everything.
 */
package com.vallarel.photo.ai.template.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvozo.picpik.aigpt.cn.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import app.core.data.source.media.net.MuteManager;
import vendor.app.core.core.play.video.MediaSourceHelper;
import app.core.data.source.media.net.PlayStateListener;
import app.core.data.source.media.net.PlayerPool;
import app.image.ImageLoader;
import app.util.codec.codec.codec.StringDecoder;
import vendor.common.core.core.core.ViewIds;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.Cue;

/**
 * The layout is inflated in the constructor, and every child view is reached through
 * findSurfaceView, which casts by id, so the ids in ViewIds must match the inflated layout's view
 * types.
 */
public final class VideoPlayerView extends ConstraintLayout {

    /**
     * Overlay image taken from the inflated layout; the state listeners show, hide and restyle it,
     * and after removeOverlay it is null, so every use of it is null-checked.
     */
    public ImageView binding;
    /**
     * Playback position in milliseconds captured by pause(); stopAndHide seeks back to it after
     * rebuilding the player.
     */
    public long savedPosition;
    /**
     * Recreated by each attachPlayerListeners call and set to null by releasePlayer after it is
     * removed from the player.
     */
    public AnalyticsListener analyticsListener;
    public PlayStateListener playStateListener;

    /**
     * Last frame grabbed by getVideoBitmap; releasePlayer recycles it but leaves the field set.
     */
    public Bitmap videoBitmap;

    /**
     * Resize choice from the last playSource call: 0 selects StyledPlayerView resize mode 1, any
     * other value mode 2; stopAndHide reuses it when replaying.
     */
    public int resizeMode;
    /**
     * Replaced on each attachPlayerListeners call; releasePlayer removes it from the player but
     * keeps the reference.
     */
    public Player.Listener playerListener;
    /**
     * Borrowed from PlayerPool in playSource and handed back in releasePlayer; null whenever no
     * video is loaded, which most methods check before use.
     */
    public SimpleExoPlayer player;
    public Function1<? super Boolean, Unit> onPlayAreaClickListener;
    /**
     * Video source of the last playSource call that got past the blank check; release() clears it
     * so stopAndHide cannot replay after a detach.
     */
    public String currentUrl;
    /**
     * Set true when playback should run and false by pause(); while false, every state change seen
     * by the player listener ends in pausePlayback(false).
     */
    public boolean resumeOnAttach;
    /**
     * Id-to-view cache filled by findSurfaceView; only found views are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Copies the current frame only when the StyledPlayerView renders into a TextureView; with any
     * other surface type it returns whatever bitmap was captured before, which may be null.
     */
    public final Bitmap getVideoBitmap() {
        if (((StyledPlayerView) findSurfaceView(ViewIds.playerView)).getVideoSurfaceView() instanceof TextureView) {
            View videoSurface = ((StyledPlayerView) findSurfaceView(ViewIds.playerView)).getVideoSurfaceView();
            this.videoBitmap = ((TextureView) videoSurface).getBitmap();
        }
        return this.videoBitmap;
    }

    public final PlayStateListener getPlayStateListener() {
        return this.playStateListener;
    }

    public final void setPlayStateListener(PlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    /**
     * Drops currentUrl first so a later stopAndHide has nothing to replay, then tears the player
     * down; releasePlayer already returns the player to the pool and sets the field to null, so
     * the second pool check finds null afterwards.
     */
    public final void release() {
        currentUrl = null;
        if (player != null) {
            releasePlayer();
        }
        SimpleExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            PlayerPool playerPool = PlayerPool.companion.getInstance();
            playerPool.release(exoPlayer);
        }
        this.player = null;
    }

    /**
     * Hides both cover images; called from onRenderedFirstFrame so the covers vanish once real
     * video is on screen.
     */
    public final void hideControls() {
        if (((ShapeableImageView) findSurfaceView(ViewIds.coverImage)).getVisibility() == View.VISIBLE) {
            ((ShapeableImageView) findSurfaceView(ViewIds.coverImage)).setVisibility(View.INVISIBLE);
        }
        ((ShapeableImageView) findSurfaceView(ViewIds.defaultCover)).setVisibility(View.INVISIBLE);
    }

    /**
     * Both progress getters box the player's millisecond values and return null when no player is
     * attached, so callers must handle null.
     */
    public final Long getDuration() {
        if (player != null) {
            return Long.valueOf(player.getDuration());
        }
        return null;
    }

    public final Long getCurrentProgress() {
        if (player != null) {
            return Long.valueOf(player.getCurrentPosition());
        }
        return null;
    }

    public final AnalyticsListener getAnalyticsListener() {
        return this.analyticsListener;
    }

    public final void setAnalyticsListener(AnalyticsListener analyticsListener) {
        this.analyticsListener = analyticsListener;
    }

    /**
     * Only reaches the current player; a listener set while player is null is not stored and is
     * not applied to a later player.
     */
    public final void setFrameListener(VideoFrameMetadataListener frameListener) {
        SimpleExoPlayer player = this.player;
        if (player != null) {
            player.setVideoFrameMetadataListener(frameListener);
        }
    }

    /**
     * The other two constructors end here, so this is where the handler and layout are always set
     * up.
     */
    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        byte[] decodeKey = {43, 101};
        StringDecoder.decode(new byte[]{}, decodeKey);
        // The handler must exist before any stop or progress call, because stopProgressUpdates and
        // postProgress use it without a null check.
        handler = new ProgressHandler(this);
        // Inflates the layout with this view as parent, so findViewById and findSurfaceView can
        // find the player view and images afterwards.
        LayoutInflater.from(context).inflate(R.layout.wj, this);
        // The overlay image is looked up directly, not through the cache, and kept as a field.
        binding = (ImageView) findViewById(R.id.n0);
    }

    /**
     * These static helpers just forward to instance members; the anonymous listeners and
     * ProgressHandler call them with the owning view.
     */
    public static final void notifyStopStatic(VideoPlayerView view) {
        view.notifyStop();
    }

    public static final void markPlaying(VideoPlayerView view) {
        view.onPlaying();
    }

    public static final void setSize(VideoPlayerView view, int width, int height) {
        view.onVideoSize(width, height);
    }

    public static final void savePosition(VideoPlayerView view) {
        view.postProgress();
    }

    public static final ImageView getPlayerBinding(VideoPlayerView view) {
        return view.binding;
    }

    public static final boolean isResumeOnAttach(VideoPlayerView view) {
        return view.resumeOnAttach;
    }

    // Falls back to resize mode 0 when bit 2 of the mask is set.
    public static void playUrlDefault(VideoPlayerView view, String url, int resizeMode, int mask, Object marker) {
        // The marker argument is ignored; only the url, the resize mode and the mask bit matter.
        view.playUrl(url, (mask & 2) != 0 ? 0 : resizeMode);
    }

    public static final void stopProgress(VideoPlayerView view) {
        view.stopProgressUpdates();
    }

    public static final void hideControlsFrom(VideoPlayerView view) {
        view.hideControls();
    }

    /**
     * Receives the width and height computed by the analytics listener's aspect-ratio logic; its
     * body does nothing with them.
     */
    public final void onVideoSize(int videoWidth, int videoHeight) {
    }

    /**
     * When muted the volume becomes 0; otherwise the volume comes from ratio(minVolume,
     * deviceVolume), clamped to the range 0 to 1. With no player the call does nothing.
     */
    public final void setMute(boolean isMuted) {
        if (player == null) return;
        if (player != null) {
            if (isMuted) {
                player.setVolume(0.0f);
            } else {
                // Example: minVolume 5 and device volume 3 give 0.6; device volume 10 gives 2.0,
                // clamped to 1.0.
                player.setVolume(ratio(player.getDeviceInfo().minVolume, player.getDeviceVolume()));
            }
        }
    }

    /**
     * Detaching tells the listener first and then releases the player and clears currentUrl, so a
     * re-attached view shows nothing until playSource or playUrl is called again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (playStateListener != null) {
            playStateListener.onDetachFromWindow();
        }
        release();
    }

    /**
     * Divides the second argument by the first and clamps to 0 to 1: 3/5 gives 0.6, 12/4 gives 3.0
     * and becomes 1.0, and a negative quotient becomes 0.
     */
    public final float ratio(int minVol, int deviceVolume) {
        float ratio = ((float) deviceVolume) / minVol;
        if (ratio > 1.0f) {
            ratio = 1.0f;
        }
        if (ratio < 0.0f) {
            return 0.0f;
        }
        return ratio;
    }

    public final void setOnPlayAreaClickListener(Function1<? super Boolean, Unit> listener) {
        this.onPlayAreaClickListener = listener;
    }

    /**
     * Returns the stored listener cast to the narrower Boolean type; the stored function takes a
     * Boolean either way.
     */
    public final Function1<Boolean, Unit> getOnPlayAreaClickListener() {
        return (Function1<Boolean, Unit>) this.onPlayAreaClickListener;
    }

    // Posts progress updates for the owning view while it stays attached.
    public static final class ProgressHandler extends Handler {
        /**
         * A weak reference, so messages still queued after the view is dropped do not keep it
         * alive; once it is collected, handleMessage does nothing.
         */
        public final WeakReference<VideoPlayerView> owner;

        /**
         * Uses the no-argument Handler constructor, which binds to the looper of the thread
         * creating the view.
         */
        public ProgressHandler(VideoPlayerView view) {
            this.owner = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message message) {
            VideoPlayerView view = this.owner.get();
            // A detached view gets no update and no reschedule, so detaching ends the 100 ms loop
            // started by postProgress.
            if (view != null && view.isAttachedToWindow()) {
                // Message 1 is the one postProgress schedules; handling it calls postProgress
                // again, which keeps the loop going.
                if (message.what == 1) {
                    VideoPlayerView.savePosition(view);
                }
            }
        }
    }

    /**
     * Created in the constructor; both the progress loop and stopProgressUpdates use it.
     */
    public ProgressHandler handler;

    /**
     * Chooses which cover to show from the url's prefix: a url matching none of the four decoded
     * prefixes gets the bundled default drawable on defaultCover and hides coverImage; a matching
     * url is loaded into coverImage, which is shown.
     */
    public final void hideOrShow(String url) {
        if (!StringsKt.startsWith(url, StringDecoder.decode(new byte[]{}, new byte[]{}), false) && !StringsKt.startsWith(url, StringDecoder.decode(new byte[]{}, new byte[]{}), false) && !StringsKt.startsWith(url, StringDecoder.decode(new byte[]{}, new byte[]{}), false) && !StringsKt.startsWith(url, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {

            ((ShapeableImageView) findSurfaceView(ViewIds.defaultCover)).setVisibility(View.VISIBLE);

            ImageLoader.INSTANCE.loadResource(R.drawable.x3, (ShapeableImageView) findSurfaceView(ViewIds.defaultCover), null, null);

            ((ShapeableImageView) findSurfaceView(ViewIds.coverImage)).setVisibility(View.INVISIBLE);

        } else {
            ImageLoader.INSTANCE.load(url, (ShapeableImageView) findSurfaceView(ViewIds.coverImage));

            ((ShapeableImageView) findSurfaceView(ViewIds.coverImage)).setVisibility(View.VISIBLE);

        }
    }

    /**
     * Turns off resumeOnAttach, saves the position (0 without a player) and then releases the
     * player, so stopAndHide can rebuild it and seek back.
     */
    public final void pause() {
        this.resumeOnAttach = false;
        this.savedPosition = this.player != null ? this.player.getCurrentPosition() : 0L;
        releasePlayer();
    }

    /**
     * Removes the given frame listener from the current player; it does nothing when no player is
     * attached.
     */
    public final void setFrameListenerInternal(VideoFrameMetadataListener listener) {
        if (this.player == null) return;
        this.player.clearVideoFrameMetadataListener(listener);
    }

    public final void notifyStop() {
        if (playStateListener != null) {
            playStateListener.onStop();
        }
    }

    /**
     * Hides the overlay and drops the reference; afterwards every listener path that touches
     * binding skips it through its null checks.
     */
    public final void removeOverlay() {
        if (binding != null) {
            binding.setVisibility(View.GONE);
        }
        binding = null;
    }

    /**
     * Must run after player is assigned, because both listeners are attached only when player is
     * non-null; playSource acquires the player first. Each call builds new listener instances and
     * resets the click listener.
     */
    public final void attachPlayerListeners() {
        this.playerListener = new Player.Listener() {
            // The first argument is playWhenReady; playbackState uses the ExoPlayer values 2 for
            // buffering, 3 for ready and 4 for ended.
            @Override
            public void onPlayerStateChanged(boolean ready, int playbackState) {
                Player.Listener.super.onPlayerStateChanged(ready, playbackState);
                switch (playbackState) {
                    // Buffering: when playback is wanted, the listener gets onPlaying and the
                    // overlay is hidden; progress updates always stop here and restart on the next
                    // ready state.
                    case 2: {
                        if (ready) {
                            markPlaying(VideoPlayerView.this);
                            ImageView imageView;
                            imageView = getPlayerBinding(VideoPlayerView.this);
                            // The flag is true when the overlay is already GONE, so it is only
                            // hidden when it is visible or invisible.
                            boolean visible = false;
                            if (imageView != null) {
                                if (imageView.getVisibility() == View.GONE) {
                                    visible = true;
                                }
                            }
                            if (!visible) {
                                ImageView imageView2;
                                imageView2 = getPlayerBinding(VideoPlayerView.this);
                                if (imageView2 != null) {
                                    imageView2.setVisibility(View.GONE);
                                }
                            }
                        }
                        stopProgress(VideoPlayerView.this);
                        break;
                    }
                    // Ready: the screen stays on only while playWhenReady is true, and the overlay
                    // background is cleared while playing or set to a drawable while paused.
                    case 3: {
                        FrameLayout window;
                        window = (StyledPlayerView) findSurfaceView(ViewIds.playerView);
                        if (window != null) {
                            window.setKeepScreenOn(ready);
                        }
                        if (ready) {
                            ImageView plBinding;
                            plBinding = getPlayerBinding(VideoPlayerView.this);
                            if (plBinding != null) {
                                plBinding.setBackgroundResource(0);
                            }
                        } else {
                            ImageView plBinding;
                            plBinding = getPlayerBinding(VideoPlayerView.this);
                            if (plBinding != null) {
                                plBinding.setBackgroundResource((R.drawable.wh));
                            }
                        }
                        // While playing, the overlay and the player surface are made visible, then
                        // the listener gets onStart, then onStop through notifyStop, and finally
                        // postProgress starts the 100 ms progress loop.
                        if (ready) {
                            ImageView plBinding;
                            plBinding = getPlayerBinding(VideoPlayerView.this);
                            boolean visible = false;
                            if (plBinding != null) {
                                if (plBinding.getVisibility() == View.VISIBLE) {
                                    visible = true;
                                }
                            }
                            if (!visible) {
                                ImageView imageView3;
                                imageView3 = getPlayerBinding(VideoPlayerView.this);
                                if (imageView3 != null) {
                                    imageView3.setVisibility(View.VISIBLE);
                                }
                            }
                            if (((StyledPlayerView) findSurfaceView(ViewIds.playerView)).getVisibility() != VISIBLE)
                                ((StyledPlayerView) findSurfaceView(ViewIds.playerView)).setVisibility(VISIBLE);
                            if (playStateListener != null) {
                                playStateListener.onStart();
                            }
                            notifyStopStatic(VideoPlayerView.this);
                            savePosition(VideoPlayerView.this);
                        }
                        break;
                    }
                    // Ended: only reports onEnded; with repeat mode 1 set in setVideoSource, the
                    // library reports loops as position discontinuities instead.
                    case 4: {
                        if (playStateListener != null) {
                            playStateListener.onEnded();
                        }
                        break;
                    }
                }
                // Runs after every state change: while resumeOnAttach is false the player is
                // forced into a paused state and the listener gets onPause(false).
                if (!isResumeOnAttach(VideoPlayerView.this)) {
                    pausePlayback(false);
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Player.Listener.super.onPositionDiscontinuity(reason);
                // Reason 0 is the library's automatic transition, which under repeat mode 1
                // happens at each loop, so onEnded fires once per loop.
                if (reason == 0 && playStateListener != null) {
                    playStateListener.onEnded();
                }
            }

            // The first rendered frame is the point where the cover images are hidden.
            @Override
            public void onRenderedFirstFrame() {
                Player.Listener.super.onRenderedFirstFrame();
                hideControlsFrom(VideoPlayerView.this);
            }

            // Reports the error text, calls onPlaying, then turns keep-screen-on off; the player
            // is not released here.
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Player.Listener.super.onPlayerError(error);
                if (playStateListener != null) {
                    playStateListener.onError(error.getMessage());
                }
                markPlaying(VideoPlayerView.this);
                FrameLayout playerBinding = (StyledPlayerView) findSurfaceView(ViewIds.playerView);
                if (playerBinding != null)
                    playerBinding.setKeepScreenOn(false);
            }

            // This and the remaining overrides in both listeners only call the interface defaults
            // and have no effect of their own.
            @Override
            @Deprecated
            public void onCues(List<Cue> list) {
                Player.Listener.super.onCues(list);
            }

            @Override
            public void onDeviceVolumeChanged(int i, boolean z) {
                Player.Listener.super.onDeviceVolumeChanged(i, z);
            }

            @Override
            public void onIsLoadingChanged(boolean z) {
                Player.Listener.super.onIsLoadingChanged(z);
            }

            @Override
            public void onIsPlayingChanged(boolean z) {
                Player.Listener.super.onIsPlayingChanged(z);
            }

            @Override
            @Deprecated
            public void onLoadingChanged(boolean z) {
                Player.Listener.super.onLoadingChanged(z);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean z, int i) {
                Player.Listener.super.onPlayWhenReadyChanged(z, i);
            }

            @Override
            public void onPlaybackStateChanged(int i) {
                Player.Listener.super.onPlaybackStateChanged(i);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int i) {
                Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
            }

            @Override
            public void onRepeatModeChanged(int i) {
                Player.Listener.super.onRepeatModeChanged(i);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean z) {
                Player.Listener.super.onShuffleModeEnabledChanged(z);
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean z) {
                Player.Listener.super.onSkipSilenceEnabledChanged(z);
            }

            @Override
            public void onSurfaceSizeChanged(int i, int i2) {
                Player.Listener.super.onSurfaceSizeChanged(i, i2);
            }

            @Override
            public void onVolumeChanged(float f) {
                Player.Listener.super.onVolumeChanged(f);
            }

            @Override
            public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
                Player.Listener.super.onAudioAttributesChanged(audioAttributes);
            }


            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
            }

            @Override
            @Deprecated
            public void onSeekProcessed() {
                Player.Listener.super.onSeekProcessed();
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
                Player.Listener.super.onPositionDiscontinuity(positionInfo, positionInfo2, i);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
            }


            @Override
            public void onEvents(Player player, Player.Events events) {
                Player.Listener.super.onEvents(player, events);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int i) {
                Player.Listener.super.onTimelineChanged(timeline, i);
            }

            @Override
            public void onTracksChanged(TrackGroupArray tracks, TrackSelectionArray selections) {
                Player.Listener.super.onTracksChanged(tracks, selections);
            }

            @Override
            public void onMetadata(Metadata metadata) {
                Player.Listener.super.onMetadata(metadata);
            }


            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                Player.Listener.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int i) {
                Player.Listener.super.onMediaItemTransition(mediaItem, i);
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands commands) {
                Player.Listener.super.onAvailableCommandsChanged(commands);
            }

        };

        if (this.player != null) {
            this.player.addListener(this.playerListener);
        }

        // Only onVideoSizeChanged with width and height is acted on; it compares the video's
        // aspect ratio with this view's and computes a smaller box for onVideoSize.
        this.analyticsListener = new AnalyticsListener() {
            @Override
            public void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                AnalyticsListener.super.onVideoSizeChanged(eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
                // The background is set to black on every size report, even when no new size is
                // computed.
                setBackgroundResource(com.bytedance.sdk.openadsdk.R.color.black);
                // A zero dimension skips the ratio math, which would otherwise divide by zero.
                if (width != 0 && height != 0) {
                    float videoRatio = (width * 1.0f) / height;
                    int layoutWidth = getWidth();
                    int layoutHeight = getHeight();
                    float layoutRatio = (layoutWidth * 1.0f) / layoutHeight;
                    //如果视频比例和控件比例差不多就不进行任何设置 如果视频比特小-则缩小宽 如果视频比特大-则缩小高
                    if (Math.abs(layoutRatio - videoRatio) > 0.5) {
                        // Example: a 1080x1920 view (ratio 0.5625) and a 1920x1080 video (ratio
                        // 1.778) differ by more than 0.5, the layout ratio is smaller, so height
                        // becomes ceil(1080 / 1.778 + 0.5) = 608 with width kept at 1080. A
                        // 1080x1080 view and a 720x1280 video differ by 0.4375, so nothing is
                        // computed.
                        if (layoutRatio > videoRatio) {
                            //视频的高比想要的高要大
                            //按照高缩减 控件的宽
                            layoutWidth = (int) Math.ceil((layoutHeight * videoRatio + 0.5));
                        } else {
                            //视频的宽比想要的宽要大
                            //按照宽缩减 控件的高
                            layoutHeight = (int) Math.ceil((layoutWidth / videoRatio + 0.5));
                        }
                        // The new size is handed on only when the ratios differ by more than 0.5;
                        // close ratios leave the layout alone.
                        VideoPlayerView.setSize(VideoPlayerView.this, layoutWidth, layoutHeight);
                    }
                }
            }

            @Override
            public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
                AnalyticsListener.super.onBandwidthEstimate(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
            }

            @Override
            public void onDrmKeysLoaded(EventTime eventTime) {
                AnalyticsListener.super.onDrmKeysLoaded(eventTime);
            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
                AnalyticsListener.super.onPlayerStateChanged(eventTime, playWhenReady, playbackState);
            }

            @Override
            @Deprecated
            public void onPositionDiscontinuity(EventTime eventTime, int reason) {
                AnalyticsListener.super.onPositionDiscontinuity(eventTime, reason);
            }

            @Override
            public void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs) {
                AnalyticsListener.super.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs);
            }

            @Override
            public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
                AnalyticsListener.super.onDownstreamFormatChanged(eventTime, mediaLoadData);
            }

            @Override
            public void onAudioDecoderReleased(EventTime eventTime, String decoderName) {
                AnalyticsListener.super.onAudioDecoderReleased(eventTime, decoderName);
            }

            @Override
            public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                AnalyticsListener.super.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
            }

            @Override
            public void onDrmKeysRestored(EventTime eventTime) {
                AnalyticsListener.super.onDrmKeysRestored(eventTime);
            }

            @Override
            public void onAudioInputFormatChanged(EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
                AnalyticsListener.super.onAudioInputFormatChanged(eventTime, format, decoderReuseEvaluation);
            }

            @Override
            public void onPlaybackStateChanged(EventTime eventTime, int state) {
                AnalyticsListener.super.onPlaybackStateChanged(eventTime, state);
            }

            @Override
            @Deprecated
            public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializationDurationMs) {
                AnalyticsListener.super.onAudioDecoderInitialized(eventTime, decoderName, initializationDurationMs);
            }

            @Override
            public void onVideoDecoderReleased(EventTime eventTime, String decoderName) {
                AnalyticsListener.super.onVideoDecoderReleased(eventTime, decoderName);
            }


            @Override
            @Deprecated
            public void onAudioInputFormatChanged(EventTime eventTime, Format format) {
                AnalyticsListener.super.onAudioInputFormatChanged(eventTime, format);
            }

            @Override
            public void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
                AnalyticsListener.super.onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
            }


            @Override
            public void onAudioSinkError(EventTime eventTime, Exception error) {
                AnalyticsListener.super.onAudioSinkError(eventTime, error);
            }

            @Override
            public void onVideoInputFormatChanged(EventTime eventTime, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
                AnalyticsListener.super.onVideoInputFormatChanged(eventTime, format, decoderReuseEvaluation);
            }

            @Override
            public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
                AnalyticsListener.super.onLoadError(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
            }

            @Override
            public void onVolumeChanged(EventTime eventTime, float volume) {
                AnalyticsListener.super.onVolumeChanged(eventTime, volume);
            }

            @Override
            public void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
                AnalyticsListener.super.onIsLoadingChanged(eventTime, isLoading);
            }

            @Override
            public void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
                AnalyticsListener.super.onRepeatModeChanged(eventTime, repeatMode);
            }


            @Override
            public void onAudioCodecError(EventTime eventTime, Exception error) {
                AnalyticsListener.super.onAudioCodecError(eventTime, error);
            }

            @Override
            public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
                AnalyticsListener.super.onVideoSizeChanged(eventTime, videoSize);
            }

            @Override
            public void onMediaItemTransition(EventTime eventTime, @Nullable MediaItem mediaItem, int reason) {
                AnalyticsListener.super.onMediaItemTransition(eventTime, mediaItem, reason);
            }

            @Override
            @Deprecated
            public void onSeekProcessed(EventTime eventTime) {
                AnalyticsListener.super.onSeekProcessed(eventTime);
            }

            @Override
            public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
                AnalyticsListener.super.onRenderedFirstFrame(eventTime, output, renderTimeMs);
            }

            @Override
            public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                AnalyticsListener.super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
            }

            @Override
            public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
                AnalyticsListener.super.onPlaybackParametersChanged(eventTime, playbackParameters);
            }

            @Override
            public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
                AnalyticsListener.super.onPlayerError(eventTime, error);
            }

            @Override
            @Deprecated
            public void onDrmSessionAcquired(EventTime eventTime) {
                AnalyticsListener.super.onDrmSessionAcquired(eventTime);
            }

            @Override
            public void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
                AnalyticsListener.super.onAudioAttributesChanged(eventTime, audioAttributes);
            }

            @Override
            @Deprecated
            public void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
                AnalyticsListener.super.onDecoderEnabled(eventTime, trackType, decoderCounters);
            }


            @Override
            public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int reason) {
                AnalyticsListener.super.onPlaybackSuppressionReasonChanged(eventTime, reason);
            }

            @Override
            public void onEvents(Player player, AnalyticsListener.Events events) {
                AnalyticsListener.super.onEvents(player, events);
            }

            @Override
            public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
                AnalyticsListener.super.onAudioDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
            }


            @Override
            public void onVideoCodecError(EventTime eventTime, Exception error) {
                AnalyticsListener.super.onVideoCodecError(eventTime, error);
            }

            @Override
            public void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
                AnalyticsListener.super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason);
            }

            @Override
            public void onSkipSilenceEnabledChanged(EventTime eventTime, boolean enabled) {
                AnalyticsListener.super.onSkipSilenceEnabledChanged(eventTime, enabled);
            }

            @Override
            public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
                AnalyticsListener.super.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
            }

            @Override
            public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                AnalyticsListener.super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
            }

            @Override
            public void onVideoFrameProcessingOffset(EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
                AnalyticsListener.super.onVideoFrameProcessingOffset(eventTime, totalProcessingOffsetUs, frameCount);
            }

            @Override
            @Deprecated
            public void onSeekStarted(EventTime eventTime) {
                AnalyticsListener.super.onSeekStarted(eventTime);
            }

            @Override
            public void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
                AnalyticsListener.super.onAudioEnabled(eventTime, decoderCounters);
            }

            @Override
            public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                AnalyticsListener.super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
            }

            @Override
            @Deprecated
            public void onVideoInputFormatChanged(EventTime eventTime, Format format) {
                AnalyticsListener.super.onVideoInputFormatChanged(eventTime, format);
            }

            @Override
            @Deprecated
            public void onLoadingChanged(EventTime eventTime, boolean isLoading) {
                AnalyticsListener.super.onLoadingChanged(eventTime, isLoading);
            }

            @Override
            public void onDrmKeysRemoved(EventTime eventTime) {
                AnalyticsListener.super.onDrmKeysRemoved(eventTime);
            }

            @Override
            public void onTimelineChanged(EventTime eventTime, int reason) {
                AnalyticsListener.super.onTimelineChanged(eventTime, reason);
            }

            @Override
            public void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
                AnalyticsListener.super.onMediaMetadataChanged(eventTime, mediaMetadata);
            }

            @Override
            public void onDrmSessionReleased(EventTime eventTime) {
                AnalyticsListener.super.onDrmSessionReleased(eventTime);
            }


            @Override
            public void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
                AnalyticsListener.super.onAudioDisabled(eventTime, decoderCounters);
            }

            @Override
            public void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {
                AnalyticsListener.super.onAudioSessionIdChanged(eventTime, audioSessionId);
            }

            @Override
            public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
                AnalyticsListener.super.onIsPlayingChanged(eventTime, isPlaying);
            }

            @Override
            public void onDrmSessionManagerError(EventTime eventTime, Exception error) {
                AnalyticsListener.super.onDrmSessionManagerError(eventTime, error);
            }

            @Override
            public void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
                AnalyticsListener.super.onShuffleModeChanged(eventTime, shuffleModeEnabled);
            }

            @Override
            @Deprecated
            public void onDecoderInputFormatChanged(EventTime eventTime, int trackType, Format format) {
                AnalyticsListener.super.onDecoderInputFormatChanged(eventTime, trackType, format);
            }

            @Override
            public void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {
                AnalyticsListener.super.onUpstreamDiscarded(eventTime, mediaLoadData);
            }

            @Override
            public void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
                AnalyticsListener.super.onVideoEnabled(eventTime, decoderCounters);
            }

            @Override
            public void onPlayerReleased(EventTime eventTime) {
                AnalyticsListener.super.onPlayerReleased(eventTime);
            }

            @Override
            public void onTracksChanged(EventTime eventTime, TrackGroupArray tracks, TrackSelectionArray selections) {
                AnalyticsListener.super.onTracksChanged(eventTime, tracks, selections);
            }

            @Override
            public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
                AnalyticsListener.super.onSurfaceSizeChanged(eventTime, width, height);
            }

            @Override
            public void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
                AnalyticsListener.super.onVideoDisabled(eventTime, decoderCounters);
            }

            @Override
            @Deprecated
            public void onDecoderInitialized(EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {
                AnalyticsListener.super.onDecoderInitialized(eventTime, trackType, decoderName, initializationDurationMs);
            }

            @Override
            public void onMetadata(EventTime eventTime, Metadata metadata) {
                AnalyticsListener.super.onMetadata(eventTime, metadata);
            }

            @Override
            @Deprecated
            public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long initializationDurationMs) {
                AnalyticsListener.super.onVideoDecoderInitialized(eventTime, decoderName, initializationDurationMs);
            }

            @Override
            @Deprecated
            public void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
                AnalyticsListener.super.onDecoderDisabled(eventTime, trackType, decoderCounters);
            }

            @Override
            public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
                AnalyticsListener.super.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs);
            }
        };

        // The analytics listener is added only if a player exists; releasePlayer removes it and
        // sets the field to null.
        if (this.analyticsListener != null && this.player != null) {
            this.player.addAnalyticsListener(this.analyticsListener);
        }

        // Tapping anywhere on this view toggles play and pause through togglePlay.
        setOnClickListener((View v) -> {
            togglePlay(this, v);
        });

    }

    /**
     * Loops the single item (repeat mode 1), prepares it, applies the global mute state from
     * MuteManager, then starts playback; each player call is guarded, so with no player only
     * setMute runs and returns.
     */
    public final void setVideoSource(MediaSource source) {
        if (this.player != null) this.player.setRepeatMode(1);
        if (this.player != null) this.player.setMediaSource(source);
        if (this.player != null) this.player.prepare();
        // Mute is applied after prepare and before playWhenReady is set, so the first audible
        // frame already has the right volume.
        setMute(MuteManager.INSTANCE.get().isMuted());
        if (this.player != null) this.player.setPlayWhenReady(true);
    }

    public final void seekTo(long time) {
        if (this.player != null) {
            this.player.seekTo(time);
        }
    }

    /**
     * The listener gets onPause with the flag even when no player exists; the player steps, the
     * overlay display, the progress stop and onStop need a player.
     */
    public final void pausePlayback(boolean userPause) {
        if (this.playStateListener != null) {
            this.playStateListener.onPause(userPause);
        }

        if (this.player == null) return;
        // Only playWhenReady is cleared; the player stays attached and keeps its position, unlike
        // pause(), which releases it.
        this.player.setPlayWhenReady(false);
        ImageView plBinding;
        plBinding = this.binding;
        // The flag records whether the overlay is already VISIBLE, so it is only shown when it is
        // hidden.
        boolean visible = false;
        if (plBinding != null) {
            if (plBinding.getVisibility() == View.VISIBLE) {
                visible = true;
            }
        }
        if (!visible) {
            ImageView imageView;
            imageView = this.binding;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        }

        stopProgressUpdates();
        notifyStop();
    }

    /**
     * Pauses with userPause true when the player wants to play and resumes otherwise, then passes
     * the new playWhenReady to the click callback: pausing a playing video reports false, resuming
     * reports true.
     */
    public static final void togglePlay(VideoPlayerView view, View clicked) {
        Player player = view.player;
        if (player == null) return;
        if (player.getPlayWhenReady()) {
            view.pausePlayback(true);
        } else {
            view.resume();
        }
        Function1<? super Boolean, Unit> listener = view.onPlayAreaClickListener;
        if (listener != null) {
            listener.invoke(player.getPlayWhenReady());
        }

    }

    /**
     * Calls onPlaying before asking the player to play, then clears the overlay's paused
     * background; nothing happens without a player.
     */
    public final void resume() {
        if (this.player == null) return;
        onPlaying();
        this.player.setPlayWhenReady(true);
        if (this.binding != null) this.binding.setBackgroundResource(0);

    }

    /**
     * Removes every queued message from the handler, which breaks the 100 ms progress loop until
     * postProgress is called again.
     */
    public final void stopProgressUpdates() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Tears down in a fixed order: listener callbacks, screen-on off, progress loop stopped,
     * surface hidden and detached from the player, overlay hidden, both player listeners removed,
     * player returned to the pool, field cleared, and the captured bitmap recycled.
     */
    public final void releasePlayer() {
        if (this.playStateListener != null) {
            this.playStateListener.onRelease();
        }
        // onRelease is followed by onStop, so the listener always gets both on release.
        notifyStop();
        FrameLayout window;
        window = (StyledPlayerView) (findSurfaceView(ViewIds.playerView));
        if (window != null) {
            window.setKeepScreenOn(false);
        }
        stopProgressUpdates();
        StyledPlayerView playerView2;
        playerView2 = (StyledPlayerView) (findSurfaceView(ViewIds.playerView));
        if (playerView2 != null) playerView2.setVisibility(View.INVISIBLE);
        // The player view is unbound from the player before the player goes back to the pool, so
        // the pooled player no longer renders into this view.
        VideoPlayerView.this.setBackgroundResource(0);
        ((StyledPlayerView) findSurfaceView(ViewIds.playerView)).setPlayer(null);
        if (binding != null) {
            binding.setVisibility(View.GONE);
        }
        if (analyticsListener != null) {
            if (player != null) {
                player.removeAnalyticsListener(analyticsListener);
            }
            this.analyticsListener = null;
        }
        // The Player.Listener is removed even though the field keeps its reference; the next
        // attachPlayerListeners replaces it.
        if (player != null) {
            player.removeListener(this.playerListener);
        }
        // Returning the player to the pool hands ownership back; this view must not use it after
        // player is set to null.
        SimpleExoPlayer exoPlayer = player;
        if (exoPlayer != null) {
            PlayerPool playerPool = PlayerPool.companion.getInstance();
            playerPool.release(exoPlayer);
        }

        player = null;
        // The bitmap is recycled but the field keeps pointing at it, so it must not be drawn again
        // after a release.
        Bitmap vb = this.videoBitmap;
        if (vb != null) {
            vb.recycle();
        }

    }

    /**
     * Passes an empty cover source, so the video url itself is the only playback input.
     */
    public final void playUrl(String url, int resizeMode) {
        playSource("", url, resizeMode);
    }

    /**
     * The first argument only picks the cover image through hideOrShow, and the second is what
     * gets played.
     */
    public final void playSource(String audioSource, String videoSource, int resizeMode) {
        // Cover selection happens before the blank check, so a blank video source still updates
        // the covers.
        hideOrShow(audioSource);
        boolean isBlank;
        // A null or empty video source returns early, before any field or player changes.
        if ((videoSource == null) || videoSource.length() == 0) {
            isBlank = true;
        } else {
            isBlank = false;
        }
        if (isBlank) return;
        this.resizeMode = resizeMode;
        if (this.playStateListener != null) {
            this.playStateListener.start();
        }
        // currentUrl and resumeOnAttach are set before the old player is released, so stopAndHide
        // can replay this source later.
        this.currentUrl = videoSource;
        this.resumeOnAttach = true;
        // Any existing player is released first, so at most one pooled player belongs to this view
        // at a time.
        if (this.player != null) {
            releasePlayer();
        }
        String pattern = StringDecoder.decode(new byte[]{}, new byte[]{116, 103});
        MediaSource source = null;

        // Sources that start with the decoded prefix are built by MediaSourceHelper; all others
        // fall through to DefaultMediaSourceFactory below.
        if (StringsKt.startsWith(videoSource, pattern, false)) {
            source = MediaSourceHelper.create(getContext(), videoSource);
        }

        // The player is acquired before the listeners are built, because attachPlayerListeners
        // adds them only to a non-null player.
        this.player = PlayerPool.companion.getInstance().acquire();
        attachPlayerListeners();
        // resizeMode 0 selects StyledPlayerView resize mode 1 and every other value mode 2.
        if (this.resizeMode == 0) {
            ((StyledPlayerView) findSurfaceView(ViewIds.playerView)).setResizeMode(1);
        } else {
            ((StyledPlayerView) findSurfaceView(ViewIds.playerView)).setResizeMode(2);
        }
        // The default path parses the source as a URI and builds the MediaSource from a MediaItem.
        if (source == null) {
            DefaultMediaSourceFactory permissionChecker = new DefaultMediaSourceFactory(getContext());
            Uri path = Uri.parse(videoSource);
            MediaItem mediaItem = MediaItem.fromUri(path);
            source = permissionChecker.createMediaSource(mediaItem);
        }

        ((StyledPlayerView) findSurfaceView(ViewIds.playerView)).setPlayer(this.player);
        // The player is bound to the view before the source is set and prepared, so the first
        // frame has a surface to render to.
        setVideoSource(source);
        // onPlaying fires right after playback is requested, without waiting for the player to
        // report ready.
        onPlaying();

    }

    /**
     * Sets resumeOnAttach and resumes a live player directly; without a player it replays
     * currentUrl and seeks to the position saved by pause(), and with no stored url it does
     * nothing.
     */
    public final void stopAndHide() {
        this.resumeOnAttach = true;
        if (this.player != null) {
            resume();
            return;
        }
        if (this.currentUrl == null) return;

        // playUrl passes an empty cover source, so the cover shown after a replay is the one
        // hideOrShow picks for that, not for the video url.
        playUrl(this.currentUrl, this.resizeMode);
        // The seek comes after playUrl has prepared the new player, which is why it reads player
        // again.
        SimpleExoPlayer plb = player;
        if (plb != null) {
            plb.seekTo(this.savedPosition);
        }
    }

    // Reports progress as a percentage and reschedules itself every 100 ms.
    public final void postProgress() {
        // Without a listener the loop stops at once and nothing is rescheduled.
        if (this.playStateListener == null) return;
        // Clears pending messages first so that only one progress message is ever queued.
        handler.removeCallbacksAndMessages(null);

        if (this.player != null && this.playStateListener != null) {
            // Example: position 1500 ms of a 6000 ms duration gives 1500 * 100 / 6000 = 25. A zero
            // duration makes the float division give infinity or NaN, which the int cast turns
            // into Integer.MAX_VALUE or 0.
            float rawProgress = (((float) this.player.getCurrentPosition() * 100) / (float) this.player.getDuration());
            int progress = (int) rawProgress;
            this.playStateListener.onProgress(progress);
        }

        // Message 1 goes to ProgressHandler, which calls postProgress again after 100 ms while the
        // view stays attached.
        handler.sendEmptyMessageDelayed(1, 100);
    }

    /**
     * Only forwards to the listener; resume, playSource, the buffering state and player errors all
     * call it.
     */
    public final void onPlaying() {
        if (this.playStateListener != null) {
            this.playStateListener.onPlaying();
        }
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask drops the attributes and bit 4 replaces the style with 0, so mask 4
        // keeps the attributes and uses style 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Passes mask 4, so this constructor always uses default style 0 with the given attributes.
     */
    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Looks each id up in viewCache first and falls back to findViewById; callers cast the result
     * to a concrete view type without checking.
     */
    public View findSurfaceView(int viewId) {
        Map<Integer, View> localMap1 = viewCache;
        View view = localMap1.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            // Only found views are cached, so a missing id is searched again on every call and
            // returns null.
            if (view != null) {
                localMap1.put(viewId, view);
            } else {
                view = null;
            }
        }
        return view;
    }


}
