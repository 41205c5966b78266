/*
 * Wraps one inflated video item view and tracks its playback state, progress bar and timestamps.
 * The constructor inflates the layout, finds the video frame and progress bar, and then registers
 * a play-state listener on the frame's player. initView must run before initListener because the
 * listener is found through videoLayout. bind supplies the aspect ratio and template data for each
 * item. Player callbacks drive the progress bar's visibility, value and top margin. The shared
 * enabled flag gates the end-of-play report and the time bookkeeping. startPlayback sets the flag
 * and the first onEnded afterwards clears it, so each playback reports once.
 */
package com.template.app.main.home.video;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;
import com.vallarel.photo.ai.template.widget.VideoPlayerView;
import com.vallarel.photo.ai.template.widget.VideoRatioFrameLayout;
import com.melvozo.picpik.aigpt.cn.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.model2.TemplateVideoInfo;
import app.core.data.source.media.net.PlayStateListener;
import com.template.app.main.data.viewmodel.HomeDataViewModel;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Every player call goes through videoLayout and its player view, and each call is skipped when
 * either one is null.
 */
public final class VideoItemHolder {

    public final LayoutInflater inflater;
    public final ViewGroup codeTwo;
    public VideoRatioFrameLayout videoLayout;
    public ProgressBar progressBar;
    public TemplateVideoInfo videoInfo;
    /**
     * Counts onEnded callbacks. It starts at 0, and getProgressPercent reads it to tell whether
     * the video has ever finished.
     */
    public int index;
    /**
     * Subtracted from headHeight to get the progress bar's top margin in onPlaying.
     */
    public int marginOffset;
    /**
     * Set again by startPlayback and cleared after the first end-of-play report. While false,
     * resetTimes, recordStopTime and both check methods return early.
     */
    public boolean enabled = true;

    /**
     * Last value pushed by onProgress. It is stored separately from the bar's own progress.
     */
    public int currentProgress;
    public long startTime;
    public long pauseTime;
    public long stopTime;

    public int headHeight;
    /**
     * Created lazily by initKeyMain, so one instance is kept across rebinds.
     */
    public RequestListener<Drawable> keyMain;

    public View rootView;

    public VideoItemHolder(LayoutInflater inflater, ViewGroup codeTwo) {
        this.inflater = inflater;
        this.codeTwo = codeTwo;
        StringDecoder.decode(new byte[]{-7, -30, -59, -28, -45, -64, -61, -14, -49, -7,
                -23, -9, -40, -14, -4, -1, -49, -31}, new byte[]{-86, -106});
        enabled = true;
        // initView must come first, because initListener finds the player through videoLayout;
        // otherwise no listener is registered.
        initView();
        initListener();
    }

    public final int getProgressPercent() {
        // Before the first end, the bar's progress is returned, or 0 if there is no bar. Once
        // index is at least 1, for example after one onEnded, the result is fixed at 100.
        return index == 0 ? progressBar != null ? progressBar.getProgress() : 0 : 100;
    }

    /**
     * Called from onPlaying. pauseTime is cleared only together with startTime, so a pause
     * recorded before any start survives.
     */
    public final void resetTimes() {
        if (!enabled) {
            return;
        }
        if (startTime > 0) {
            startTime = 0;
            pauseTime = 0;
        }
        if (stopTime > 0) {
            stopTime = 0;
        }
    }

    /**
     * enabled is set before play so that the next onEnded reports again. The start time is taken
     * after play is requested, even when no player exists.
     */
    public final void startPlayback(String eventName, String reportParam, int comeFrom) {
        enabled = true;
        if (videoLayout != null) {
            VideoPlayerView playVideoView = videoLayout.getPlayVideoView();
            if (playVideoView != null) {
                playVideoView.playVideo(eventName, reportParam, comeFrom);
            }
        }
        recordStartTime();
    }

    public final void initView() {
        // attachToRoot is false, so the view is not added to codeTwo; the caller must place
        // getRootView() in the hierarchy itself.
        View inflate = this.inflater.inflate(R.layout.wa, this.codeTwo, false);
        setRootView(inflate);
        videoLayout = (VideoRatioFrameLayout) getRootView().findViewById(R.id.r1);
        // The progress bar id comes from a different R class than the layout and the frame id.
        progressBar = (ProgressBar) getRootView().findViewById(com.kwad.sdk.R.id.progress_horizontal);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initView has set the root view.
     */
    public final View getRootView() {
        View view = rootView;
        if (view != null) {
            return (View) view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{-78,
                    30, -95, 0}, new byte[]{-60, 119}));
            throw null;
        }
    }

    public final void setRootView(View view) {
        rootView = view;
    }

    public final void setMute(boolean mute) {
        if (videoLayout != null) {
            VideoPlayerView playVideoView = videoLayout.getPlayVideoView();
            if (playVideoView != null) {
                playVideoView.setMute(mute);
            }
        }
    }

    /**
     * The listener is created only when absent, so repeated binds keep the first instance.
     */
    public final void initKeyMain(String mainUrl) {
        if (keyMain == null) {
            keyMain = new NoOpRequestListener();
        }
    }

    /**
     * The height is stored as well as forwarded, because onPlaying recomputes the bar margin from
     * it.
     */
    public final void setHeadHeight(int height) {
        headHeight = height;
        if (videoLayout != null) {
            videoLayout.setHeadHeight(headHeight);
        }
    }

    /**
     * Returns early while disabled. Otherwise it reads the current progress and then the duration,
     * each only when the layout, the player and the earlier value are present.
     */
    public final void checkProgress() {

        if (!enabled) {
            return;
        }

        if (videoLayout != null) {
            VideoPlayerView playVideoView = videoLayout.getPlayVideoView();
            if (playVideoView != null) {
                Long progress = playVideoView.getCurrentProgress();
                if (progress != null) {
                    progress.longValue();
                    if (videoLayout != null) {
                        VideoPlayerView playVideoView2 = videoLayout.getPlayVideoView();
                        if (playVideoView2 != null) {
                            Long duration = playVideoView2.getDuration();
                            if (duration != null) {
                                long durationValue = duration;
                                int durationSign = durationValue < 0L ? -1 : durationValue == 0L ? 0 : 1;
                            }
                        }
                    }
                }
            }
        }
    }

    public final void initListener() {
        VideoPlayerView playVideoView;
        if (videoLayout != null) {
            playVideoView = videoLayout.getPlayVideoView();
        } else {
            playVideoView = null;
        }
        // The listener is only registered if a player exists at construction time; a player
        // created later gets no callbacks.
        if (playVideoView != null) {
            playVideoView.setPlayStateListener(new PlayStateListener() {
                @Override
                public void start() {
                }

                @Override
                public void onProgress(int s) {
                    currentProgress = s;
                    // The outer field is read on every callback, so a null bar is tolerated.
                    ProgressBar progressBar = VideoItemHolder.this.progressBar;
                    if (progressBar != null) {
                        progressBar.setProgress(s);
                    }
                }

                @Override
                public void onEnded() {
                    // index counts every onEnded. The report fires only on the first call after
                    // enabling, and it runs before the flag is cleared.
                    int previousIndex = index;
                    index = previousIndex + 1;
                    if (enabled) {
                        reportTemplate();

                        enabled = false;
                    }
                }

                @Override
                public void onRelease() {
                    // Runs the interface's default release handling before hiding the bar.
                    PlayStateListener.DefaultImpls.onRelease(this);
                    ProgressBar progressBar = VideoItemHolder.this.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onStart() {
                    ProgressBar progressBar = VideoItemHolder.this.progressBar;
                    // The bar is shown only if it is missing or not yet visible, which avoids a
                    // redundant visibility change.
                    if (!(progressBar != null && progressBar.getVisibility() == View.VISIBLE)) {
                        ProgressBar progressBar2 = VideoItemHolder.this.progressBar;
                        if (progressBar2 != null) {
                            progressBar2.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onPlaying() {
                    ProgressBar progressBar = VideoItemHolder.this.progressBar;
                    if (!(progressBar != null && progressBar.getVisibility() == View.VISIBLE)) {
                        ProgressBar progressBar2 = VideoItemHolder.this.progressBar;
                        if (progressBar2 != null) {
                            progressBar2.setVisibility(View.VISIBLE);
                        }
                    }
                    ProgressBar progressBar3 = VideoItemHolder.this.progressBar;
                    ViewGroup.LayoutParams layoutParams = progressBar3 != null ? progressBar3.getLayoutParams() : null;
                    ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                    // The margin is only written, and a layout only requested, when the value
                    // changes. For example, headHeight 120 and marginOffset 20 give a topMargin of
                    // 100.
                    if (marginLayoutParams != null && marginLayoutParams.topMargin != headHeight - marginOffset) {
                        marginLayoutParams.topMargin = headHeight - marginOffset;
                        ProgressBar progressBar4 = VideoItemHolder.this.progressBar;
                        if (progressBar4 != null) {
                            progressBar4.requestLayout();
                        }
                    }
                    // Playing again clears any recorded start, pause and stop times, as long as
                    // the holder is still enabled.
                    resetTimes();
                }

                @Override
                public void onStop() {
                    ProgressBar progressBar = VideoItemHolder.this.progressBar;
                    if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                        ProgressBar progressBar2 = VideoItemHolder.this.progressBar;
                        if (progressBar2 != null) {
                            progressBar2.setVisibility(View.GONE);
                        }
                    }
                    // The stop time is recorded only while enabled, so a stop after the
                    // end-of-play report leaves stopTime unchanged.
                    recordStopTime();
                }

                @Override
                public void onError(String s) {
                    // Errors only trigger the progress and duration query.
                    checkProgressAndDuration();
                }

                @Override
                public void onPause(boolean mute) {
                }

                @Override
                public void onDetachFromWindow() {
                    // Detaching triggers the same query through checkProgress.
                    checkProgress();
                }
            });
        }
    }

    public final void recordStartTime() {
        // Unlike recordStopTime, this method is not gated by enabled.
        startTime = System.currentTimeMillis();
    }

    public final void reportTemplate() {
        HomeDataViewModel companion = HomeDataViewModel.Companion.getInstance();
        TemplateVideoInfo templateVideoInfo = videoInfo;
        // Reports template id 0 when no item has been bound yet.
        int ratio = templateVideoInfo != null ? templateVideoInfo.getTemplateId() : 0;
        companion.reportTemplateId(ratio);
        if (!enabled) {
            return;
        }
    }

    /**
     * Pausing stamps pauseTime before asking the player to pause. Resuming goes straight to
     * resumeVideo, and pauseTime stays in place until resetTimes clears it.
     */
    public final void setPlaying(boolean isPlaying) {
        if (isPlaying) {
            if (pauseTime > 0) {
                System.currentTimeMillis();
            }
            if (videoLayout != null) {
                VideoPlayerView playVideoView = videoLayout.getPlayVideoView();
                if (playVideoView != null) {
                    playVideoView.resumeVideo();
                }
            }
        } else {
            pauseTime = System.currentTimeMillis();
            if (videoLayout != null) {
                VideoPlayerView playVideoView2 = videoLayout.getPlayVideoView();
                if (playVideoView2 != null) {
                    playVideoView2.pauseVideo();
                }
            }
        }
    }

    public final void recordStopTime() {
        if (!enabled) {
            return;
        }
        stopTime = System.currentTimeMillis();
    }

    public final void setOnDetachListener(Function0<Unit> listener) {
    }

    public final void setOnBindListener(Function2<? super View, ? super Integer, Unit> listener) {
    }

    public final void setOnRecycleListener(Function2<? super View, ? super Integer, Unit> listener) {
    }

    public final void setOnAttachListener(Function2<? super View, ? super Integer, Unit> listener) {
    }

    /**
     * data must not be null: getCoverUrl is always called on it, and getRatio is called whenever
     * the layout exists.
     */
    public final void bind(TemplateVideoInfo data, int index) {
        videoInfo = data;

        if (videoLayout != null) {
            videoLayout.setRatio((float) data.getRatio());
        }
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            // Resetting to 0 keeps a reused holder from showing the previous item's progress until
            // the player reports again.
            progressBar.setProgress(0);
        }
        initKeyMain(data.getCoverUrl());

    }

    /**
     * Same guarded progress and duration read as checkProgress, reached from onError.
     */
    public final void checkProgressAndDuration() {

        if (!enabled) {
            return;
        }

        if (videoLayout != null) {
            VideoPlayerView playVideoView = videoLayout.getPlayVideoView();
            if (playVideoView != null) {
                Long progress = playVideoView.getCurrentProgress();
                if (progress != null) {
                    progress.longValue();
                    if (videoLayout != null) {
                        VideoPlayerView playVideoView2 = videoLayout.getPlayVideoView();
                        if (playVideoView2 != null) {
                            Long duration = playVideoView2.getDuration();
                            if (duration != null) {
                                long durationValue = duration;
                                int durationSign = durationValue < 0L ? -1 : durationValue == 0L ? 0 : 1;
                            }
                        }
                    }
                }
            }
        }
    }
}
