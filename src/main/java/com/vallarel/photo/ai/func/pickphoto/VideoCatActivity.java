/*
 * Plays a picked video and lets the user mark a range of it to cut, then hands that range to
 * VideoCompressor. onCreate reads the path and auto-start flag from the intent, and initPlayer
 * starts playback, wires the player and timeline listeners, and builds a FrameAdapter whose
 * thumbnail strip scrolls under a two-handle CatVideoLayout. The selection is held as pixels:
 * scrollOffset (left handle), dragPosition (right handle) and scrollX (strip scroll).
 * getCurrentPositionMs and computeProgressMs turn these into start and end milliseconds through
 * msPerPixel, which is set once the player reports its duration, and FrameAdapter.toMs.
 * PlaybackListener keeps playback looping inside that range. runCutProcess then either returns the
 * cut file as the activity result or, in auto-start mode, passes it to a callback that continues
 * the face-selection flow.
 */
package com.vallarel.photo.ai.func.pickphoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.U;
import com.google.android.material.imageview.ShapeableImageView;
import com.vallarel.photo.ai.template.widget.VideoPlayerView;
import com.vallarel.photo.ai.widget.CatVideoLayout;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityVideoCatBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

import app.ui.adapter.BaseAppActivity;
import app.image.CoroutineLauncher;
import app.common.base.base.util.ToastHelper;
import app.common.base.base.util.TimeFormatUtils;
import app.cache.model2.AdPreferences;
import app.core.data.source.media.net.PlayStateListener;
import app.analytics.log.AnalyticsLogger;
import app.core.base.base.video.DisplayUtils;
import app.cache8.VideoCompressor;
import app.core.base.base.video.VideoSegments;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoFrameMetadataListener;
import app.util.codec.codec.codec.StringDecoder;
import app.ui.base.StatusBarHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 视频剪裁界面
 */
public final class VideoCatActivity extends BaseAppActivity {
    /**
     * Intent key for the source video path; createIntent writes it and onCreate reads it.
     */
    public static final String EXTRA_VIDEO_PATH = StringDecoder.decode(new byte[] {}, new byte[] {-105, -29});
    /**
     * Intent key for the auto-start flag. The flag decides whether a finished cut ends the
     * activity or continues the flow in place.
     */
    public static final String EXTRA_AUTO_START = StringDecoder.decode(new byte[] {}, new byte[] {3, -113});
    /**
     * Builds launch intents; set up in the static initializer.
     */
    public static final Companion Companion;
    public ActivityVideoCatBinding binding;
    /**
     * The file that is cut. It stays empty when the launch intent has no path extra, and
     * initPlayer does not change it.
     */
    public String videoPath = "";
    /**
     * Player duration in ms, or -1 until playStateListener.onStart reads it.
     */
    public long videoDuration = -1L;
    /**
     * Video milliseconds per timeline pixel, or -1 until onStart. The timeline spans at most 60 s,
     * so with timelineWidth 1000 px a 30 s video gives 30 ms/px and any video of 60 s or more
     * gives 60 ms/px.
     */
    public double msPerPixel = -1.0;

    /**
     * Receives each frame's timestamp from the player so the playhead can be moved and playback
     * held inside the selected range.
     */
    public final PlaybackListener frameListener = new PlaybackListener(this);
    /**
     * Cleared each time showVideoCatUi sets up the manual cut screen.
     */
    public final ArrayList<VideoSegments.Segment> segments = new ArrayList<>();

    /**
     * Replaced by setupFrameList each time a video is loaded. The old adapter is released first so
     * its loader thread ends.
     */
    public FrameAdapter frameAdapter;
    /**
     * Left handle x minus dragOffset, in timeline pixels. It becomes the start time via
     * msPerPixel, and resetProgress sets it back to 0.
     */
    public long scrollOffset;
    /**
     * Sum of the strip's horizontal scroll in pixels. FrameAdapter.toMs turns it into the time at
     * the strip's left edge.
     */
    public long scrollX;
    /**
     * Right handle x minus dragOffset. resetProgress sets it to timelineWidth, which places the
     * handle at the end of the visible window.
     */
    public long dragPosition;
    /**
     * Position of the last frame that refreshed the playhead, in ms. PlaybackListener uses it to
     * skip refreshes closer than 16 ms.
     */
    public long playPositionMs;
    public long lastSecond = -1L;
    public long zoomSpan = -1L;
    /**
     * Time of the last seek made while dragging in showVideoCatUi, used to space seeks at least 60
     * ms apart.
     */
    public long lastDragTime;
    /**
     * Display width minus 80 dp. It is both the pixel width of the selectable window and the width
     * the strip's items are sized from.
     */
    public int timelineWidth;
    /**
     * 20 dp inset of the timeline inside CatVideoLayout. It is subtracted from handle coordinates
     * and added back when placing the playhead.
     */
    public int dragOffset;
    /**
     * When true, a finished cut goes to a callback instead of setResult and finish.
     */
    public boolean autoStart;

    /**
     * Gets the duration once playback starts and derives the timeline scale from it. Its other
     * callbacks do nothing or use the interface defaults.
     */
    public final PlayStateListener playStateListener = new PlayStateListener() {
        @Override
        public void onStart() {
            Long duration;
            VideoPlayerView videoPlay;
            ActivityVideoCatBinding activityVideoCatBinding = binding;
            // Falls back to -1 when the binding, the player or its duration is null.
            VideoCatActivity.this.videoDuration = (activityVideoCatBinding == null || (videoPlay = activityVideoCatBinding.videoPlay) == null || (duration = videoPlay.getDuration()) == null) ? -1L : duration.longValue();
            // The derived values feed view text and layout, so the work is moved to the UI thread.
            runOnUiThread(() -> updateDurationText());
        }

        @Override
        public void start() {
        }

        @Override
        public void onEnded() {
        }

        @Override
        public void onPause(boolean z) {
        }

        @Override
        public void onProgress(int i) {
            PlayStateListener.DefaultImpls.onProgress(this, i);
        }

        @Override
        public void onPlaying() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onError(String str) {
            // The first error restarts playback once; later errors are only reported
            if (VideoCatActivity.this.retryOnError) {
                VideoCatActivity.this.retryOnError = false;
                ActivityVideoCatBinding activityVideoCatBinding = VideoCatActivity.this.binding;
                VideoPlayerView videoPlayerView = activityVideoCatBinding == null ? null : activityVideoCatBinding.videoPlay;
                if (videoPlayerView != null) {
                    // Posting puts notifyStop on the player view's UI thread queue instead of
                    // running it from inside the error callback.
                    videoPlayerView.post(() -> videoPlayerView.notifyStop());
                }
            } else {
                // From the second error on, the error is only sent to analytics; playback is not
                // touched.
                AnalyticsLogger.logEvent(StringDecoder.decode(new byte[] {}, new byte[] {116, -109}), null, null, null, 14, null);
            }
        }

        @Override
        public void onRelease() {
            PlayStateListener.DefaultImpls.onRelease(this);
        }

        @Override
        public void onDetachFromWindow() {
        }

        // Fills the duration label, then sets msPerPixel and the handle limit. It also refreshes
        // the range labels while the right handle is untouched, and pauses at the middle of the
        // video when cutting is reported as not enabled.
        private void updateDurationText() {
            ActivityVideoCatBinding activityVideoCatBinding = VideoCatActivity.this.binding;
            TextView videoDurationTime = activityVideoCatBinding == null ? null : activityVideoCatBinding.videoDurationTime;
            if (videoDurationTime != null) {
                // 300 ms is added before formatting, the same padding the end-time labels use.
                videoDurationTime.setText(TimeFormatUtils.formatTime(VideoCatActivity.this.videoDuration + 300));
            }
            // The timeline covers at most one minute
            long minOf = Math.min(60000L, VideoCatActivity.this.videoDuration);
            VideoCatActivity videoCatActivity = VideoCatActivity.this;

            // Example: 30000 ms over a 1000 px timeline gives 30 ms per pixel. A timelineWidth of
            // 0 would make this infinite.
            videoCatActivity.msPerPixel = (double) minOf / videoCatActivity.timelineWidth;
            ActivityVideoCatBinding al = binding;
            if (al != null) {
                CatVideoLayout catVideoLayout = al.catVideoLayout;
                if (catVideoLayout != null) {
                    // Passes the width that 3000 ms covers on screen; at 30 ms/px that is 100 px.
                    catVideoLayout.setMinPix((int) (3000 / videoCatActivity.msPerPixel));
                }
            }
            // Only while the right handle is still at its reset position, the full visible window,
            // do the range labels describe the whole first minute.
            if (videoCatActivity.dragPosition == videoCatActivity.timelineWidth) {
                ActivityVideoCatBinding al1 = binding;
                TextView textView = al1 == null ? null : al1.videoCutTip;
                if (textView != null) {
                    // Shows the window length in whole seconds; 30000 ms becomes (30000 + 300) /
                    // 1000 = 30.
                    textView.setText(U.formatText(com.melvozo.picpik.aigpt.cn.R.string.a2h, String.valueOf((int) ((minOf + 300) / 1000))));
                }
                ActivityVideoCatBinding al2 = binding;
                TextView videoCatEndTime = al2 == null ? null : al2.videoCatEndTime;
                if (videoCatEndTime != null) {
                    // End label is the computed end time plus the same 300 ms padding.
                    videoCatEndTime.setText(TimeFormatUtils.formatTime(videoCatActivity.computeProgressMs() + 300));
                }
            }
            ActivityVideoCatBinding al3 = binding;
            CatVideoLayout catVideoLayout = al3 == null ? null : al3.catVideoLayout;
            // Returns when the layout is missing or getCatEnable() is true. Otherwise the player
            // is paused and moved to the middle of the video.
            if (catVideoLayout == null || catVideoLayout.getCatEnable()) return;
            VideoPlayerView videoPlay;
            ActivityVideoCatBinding al4 = binding;
            if (al4 != null && (videoPlay = al4.videoPlay) != null) {
                videoPlay.pausePlayback(true);
            }
            ActivityVideoCatBinding al5 = binding;
            if (al5 != null && (videoPlay = al5.videoPlay) != null) {
                videoPlay.seekTo(videoCatActivity.videoDuration / 2);
            }
        }
    };
    /**
     * Set by runCutProcess and cleared in its result handler, so taps during a running cut start
     * no second one.
     */
    public boolean isCutting;
    /**
     * Lets the first playback error trigger one restart; onError clears it after that.
     */
    public boolean retryOnError = true;
    /**
     * Main-thread handler passed to FrameAdapter so that thumbnail loads can notify the
     * RecyclerView on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        StringDecoder.decode(new byte[] {}, new byte[] {-123, 112});
        StringDecoder.decode(new byte[] {}, new byte[] {-26, -3});
        StringDecoder.decode(new byte[] {}, new byte[] {-36, -20});
        // Only instance of the intent builder, referenced through VideoCatActivity.Companion.
        Companion = new Companion(null);
    }

    /**
     * Holds the single image view of one thumbnail item.
     */
    public static final class FrameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public FrameViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(com.kwad.sdk.R.id.image);
        }

        public final ImageView getImageView() {
            return imageView;
        }
    }

    /**
     * Splits the video into equal time steps, one strip item each. Thumbnails are decoded on a
     * dedicated thread in the order the items are bound. The strip's pixel-to-time scale,
     * frameStep, is kept here as well.
     */
    public static final class FrameAdapter extends RecyclerView.Adapter<FrameViewHolder> {
        @NonNull
        public final Context context;
        /**
         * Opened on the video in the constructor and released by the loader thread when its loop
         * ends.
         */
        public MediaMetadataRetriever retriever;
        public Handler handler;
        public String videoPath;
        /**
         * One tenth of the container width, so ten full items fill the timeline.
         */
        public int itemWidth;
        /**
         * Width of the last, partial item, sized in proportion to the time left after the full
         * steps; 0 means there is no such item.
         */
        public int tailWidth;
        /**
         * Milliseconds of video per strip pixel, step length over itemWidth.
         */
        public double frameStep;
        /**
         * Thumbnail height that keeps the video's aspect ratio. It stays 0 when the size is
         * unknown, and then no thumbnail is decoded.
         */
        public int itemHeight;
        public final ArrayList<VideoFrame> frames;
        /**
         * Keeps the loader loop running; release sets it to false.
         */
        public boolean loading;
        /**
         * Called with the tapped frame; the activity seeks the player to it.
         */
        public final Function1<? super VideoFrame, Unit> onSelect;
        /**
         * Adapter positions waiting for a thumbnail. The newest is at the front and at most 11 are
         * kept.
         */
        public final LinkedBlockingDeque<Integer> loadQueue;
        /**
         * Started only after the constructor has read the metadata and built the frames
         * successfully.
         */
        public final Thread loaderThread;

        /**
         * Reads duration and size from the file, builds the list of frames and sizes, then starts
         * the loader. Any failure is swallowed, which leaves whatever frames were added and no
         * loader thread running.
         */
        public FrameAdapter(@NonNull Context context, String videoPath, Handler handler, int containerWidth, Function1<? super VideoFrame, Unit> onSelect) {
            this.context = context;
            this.videoPath = videoPath;
            this.handler = handler;
            this.onSelect = onSelect;
            frames = new ArrayList<>();
            retriever = new MediaMetadataRetriever();
            loadQueue = new LinkedBlockingDeque<>();
            // Decodes the thumbnails queued by onBindViewHolder, most recent first
            loaderThread = new Thread() {
                @Override
                public void run() {
                    // take() blocks until a position arrives. After release, the interrupt breaks
                    // the wait and this check ends the loop.
                    while (loading) {
                        try {
                            Integer position = loadQueue.take();
                            try {
                                // A failed decode drops only that position; the loop goes on with
                                // the next one.
                                loadFrame(position);
                            } catch (Throwable ignored) {
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    try {
                        // The retriever is released here, on the thread that decodes with it, once
                        // the loop has ended.
                        retriever.release();
                    } catch (Throwable ignored) {
                    }
                }
            };

            frames.clear();
            try {
                retriever.setDataSource(videoPath);
                String dur = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A missing duration becomes 0. That makes the step 0 and ends construction
                // through the exception below.
                long duration = dur != null ? Long.parseLong(dur) : 0L;
                String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                int videoHeight = Integer.parseInt(heightStr == null ? StringDecoder.decode(new byte[] {-123}, new byte[] {-75, -71}) : heightStr);
                String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                int videoWidth = widthStr != null ? Integer.parseInt(widthStr) : 0;

                // Videos up to 60 s get a tenth of their length per item, for example 30000 ms
                // gives 3000 ms. Longer videos get 6000 ms items, so 90000 ms makes fifteen items.
                long segmentLength = duration > 60000L ? 6000L : duration / 10;
                // Latest start time at which a full step still fits before the end.
                long segmentTime = duration - segmentLength;

                // Zero for durations under 10 ms. The outer catch absorbs the exception, leaving
                // an empty strip.
                if (segmentLength <= 0L) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}, new byte[] {6, 34}) + segmentLength + ".");
                }

                // Example: 30000 ms with 3000 ms steps adds frames at 0, 3000, ... 27000 ms, ten
                // in all. Times are stored in microseconds.
                for (long time = 0L; time <= segmentTime; time += segmentLength) {
                    // Mask 6 clears both the bitmap and the width hint, which marks a normal
                    // full-width item.
                    frames.add(new VideoFrame(time * 1000, null, 0, 6, null));
                }

                // Time left after the last full step. Example: 93000 ms with 6000 ms steps leaves
                // 3000 ms.
                long remainder = duration % segmentLength;
                itemWidth = containerWidth / 10;
                double segmentLengthMs = segmentLength;
                // Example: 3000 ms out of a 6000 ms step at itemWidth 100 gives a 50 px tail; very
                // short remainders truncate to 0 and add no tail.
                tailWidth = (int) (remainder / segmentLengthMs * itemWidth);

                if (tailWidth > 0) {
                    // Mask 2 clears only the bitmap, so the tail keeps its width hint.
                    // onBindViewHolder uses that hint to size it. The tail's time is the video's
                    // end.
                    frames.add(new VideoFrame(duration * 1000, null, tailWidth, 2, null));
                }

                // Example: a 3000 ms step over a 100 px item gives 30 ms per pixel. With
                // containerWidth equal to timelineWidth this matches the activity's msPerPixel for
                // short and long videos alike, apart from integer rounding, so scroll and handle
                // pixels share one scale.
                frameStep = segmentLengthMs / itemWidth;
                if (videoWidth > 0 && videoHeight > 0) {
                    // Example: a 1080 x 1920 portrait video with 100 px items gives a height of
                    // 177 px.
                    itemHeight = (int) ((float) itemWidth / videoWidth * videoHeight);
                }
                // Set before start so the loop's first check passes.
                loading = true;
                loadQueue.clear();
                loaderThread.start();
            } catch (Throwable ignored) {
            }
        }

        /**
         * Forwards the tapped frame to onSelect when a callback was given.
         */
        private void selectStatic(final int position, View view) {
            Function1<? super VideoFrame, Unit> function1 = onSelect;
            if (function1 != null) {
                function1.invoke(frames.get(position));
            }
        }

        /**
         * Posted from the loader thread via handler, so the rebind runs on the UI thread.
         */
        private void notifyItem(final int position) {
            notifyItemChanged(position);
        }

        public final Context getContext() {
            return context;
        }

        /**
         * Runs on the loader thread. It decodes the frame nearest the item's time at the item's
         * size, stores it on the frame, then asks for a rebind that shows it.
         */
        public final void loadFrame(int position) {
            // Without a known aspect ratio there is no target size, so nothing is decoded.
            if (itemHeight <= 0) {
                return;
            }
            Bitmap scaledBitmap;
            // From API 28 the retriever scales while decoding. Older versions decode the full
            // frame, scale it, and recycle the large copy at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                scaledBitmap = retriever.getScaledFrameAtTime(frames.get(position).getTimeUs(), MediaMetadataRetriever.OPTION_CLOSEST, itemWidth, itemHeight);
            } else {
                Bitmap bitmap = retriever.getFrameAtTime(frames.get(position).getTimeUs(), MediaMetadataRetriever.OPTION_CLOSEST);
                if (bitmap == null) {
                    return;
                }
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, itemWidth, itemHeight, true);
                bitmap.recycle();
            }
            if (scaledBitmap == null) {
                return;
            }
            // The bitmap is stored before the rebind is posted, so the rebind finds it and
            // displays it.
            frames.get(position).setBitmap(scaledBitmap);
            handler.post(() -> notifyItem(position));
        }

        @Override
        public void onBindViewHolder(@NonNull FrameViewHolder holders, int position1) {
            // Items without a bitmap are queued at the front so that visible items decode first.
            // Items that already have one are shown at once.
            if (frames.get(position1).getBitmap() == null) {
                if (itemHeight > 0 && !loadQueue.contains(position1)) {
                    loadQueue.addFirst(position1);
                    // Keeps only the 11 newest requests; older ones, likely scrolled out of view,
                    // are dropped from the back and queued again if bound again.
                    if (loadQueue.size() > 11) {
                        loadQueue.removeLast();
                    }
                }
            } else {
                holders.getImageView().setImageBitmap(frames.get(position1).getBitmap());
            }

            ViewGroup.LayoutParams layoutParams = holders.itemView.getLayoutParams();
            if (layoutParams != null) {
                // Only the tail frame carries a width hint, so it alone gets tailWidth.
                if (frames.get(position1).getWidthHint() > 0) {
                    layoutParams.width = tailWidth;
                } else {
                    layoutParams.width = itemWidth;
                }
            }
            // The listener captures this bind's position, so a tap reports the frame the holder
            // currently shows.
            holders.itemView.setOnClickListener(view -> selectStatic(position1, view));
        }

        /**
         * Stops the loader and recycles every decoded thumbnail, so the adapter must not be bound
         * again afterwards. The activity calls this before replacing the adapter and in onDestroy.
         */
        public final void release() {
            loading = false;
            // Wakes the loader from take(): it ends and releases the retriever it decodes with
            loaderThread.interrupt();
            for (VideoFrame frame : frames) {
                Bitmap bitmap = frame.getBitmap();
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }

        @NonNull
        @Override
        public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(com.melvozo.picpik.aigpt.cn.R.layout.e1, parent, false);

            // New items start at full width; onBindViewHolder narrows the tail item.
            view.getLayoutParams().width = itemWidth;
            return new FrameViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return frames.size();
        }

        /**
         * Converts strip pixels to ms; 200 px of scroll at 30 ms/px is 6000 ms.
         */
        public final double toMs(long rawTime) {
            return frameStep * rawTime;
        }

        /**
         * Decodes the frame nearest timeUs at full size through CoroutineLauncher. It then shows
         * the frame in imageView and makes both given views visible. It reads from the same
         * retriever as the loader thread.
         */
        public final void loadCover(final long timeUs, final ShapeableImageView imageView, final View frameView) {
            final class FrameLoadTask extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
                public int label;

                FrameLoadTask(Continuation<?> completion) {
                    super(1, (Continuation<Object>) completion);
                }

                @Override
                public final Object invokeSuspend(final Object result) {
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    // The body has no suspension points, so only state 0 is valid and a second
                    // resume fails.
                    if (label != 0) {
                        throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {-81, 59}));
                    }
                    ResultKt.throwOnFailure(result);
                    final Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST);

                    // Posting to the image view runs the view updates on its UI thread queue.
                    imageView.post(() -> {
                        imageView.setImageBitmap(frame);
                        imageView.setVisibility(View.VISIBLE);
                        frameView.setVisibility(View.VISIBLE);
                    });
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(final Continuation<?> completion) {
                    // Each create builds a fresh task bound to the given continuation.
                    return (Continuation<Unit>) (Continuation<?>) new FrameLoadTask(completion);
                }

                @Override
                public final Object invoke(final Continuation<? super Unit> completion) {
                    // Runs the body of a new task once, with Unit as the input result.
                    return ((FrameLoadTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            CoroutineLauncher.INSTANCE.launchOnMain(new FrameLoadTask(null));
        }
    }

    /**
     * Reads frame timestamps from the player and moves the UI playhead. It holds the activity only
     * weakly, so the listener does not keep it reachable.
     */
    public static final class PlaybackListener implements VideoFrameMetadataListener {
        public final WeakReference<VideoCatActivity> activityRef;

        public PlaybackListener(final VideoCatActivity activity) {
            activityRef = new WeakReference<VideoCatActivity>(activity);
        }

        @Override
        public void onVideoFrameAboutToBeRendered(final long timeUs, final long renderTimeUs, final Format frameBufferInfo, final MediaFormat mediaFormat) {
            final VideoCatActivity videoCatActivity = activityRef.get();
            if (videoCatActivity == null) {
                return;
            }
            // Timestamps arrive in microseconds; the activity keeps positions in ms.
            final long positionMs = timeUs / 1000;
            // Refresh the UI when playback jumps back or has advanced more than 16 ms
            if (videoCatActivity.playPositionMs > positionMs || positionMs - videoCatActivity.playPositionMs > 16L) {
                videoCatActivity.playPositionMs = positionMs;
                videoCatActivity.runOnUiThread(() -> updateProgress(videoCatActivity, positionMs));
            }
        }

        /**
         * Runs on the UI thread. It sends playback back to the range start when it leaves the
         * range, then updates the current-time label and the playhead x.
         */
        private static void updateProgress(final VideoCatActivity videoCatActivity, final long positionMs) {
            final long endMs = videoCatActivity.computeProgressMs();
            // Keep playback looping inside the selected range
            if ((1L <= endMs && endMs < positionMs) || positionMs < videoCatActivity.getCurrentPositionMs()) {
                final ActivityVideoCatBinding binding = videoCatActivity.binding;
                final VideoPlayerView videoPlay = (binding == null) ? null : binding.videoPlay;
                if (videoPlay != null) {
                    videoPlay.seekTo(videoCatActivity.getCurrentPositionMs());
                }
                final ActivityVideoCatBinding binding2 = videoCatActivity.binding;
                final VideoPlayerView videoPlay2 = (binding2 == null) ? null : binding2.videoPlay;
                if (videoPlay2 != null) {
                    videoPlay2.notifyStop();
                }
            }
            final ActivityVideoCatBinding binding3 = videoCatActivity.binding;
            final TextView videoCurrentTime = (binding3 == null) ? null : binding3.videoCurrentTime;
            if (videoCurrentTime != null) {
                videoCurrentTime.setText(TimeFormatUtils.formatTime(videoCatActivity.playPositionMs));
            }
            final double playPosition = videoCatActivity.playPositionMs;
            final FrameAdapter frameAdapter = videoCatActivity.frameAdapter;
            // Playhead x is the time since the strip's left edge divided by msPerPixel, plus the
            // inset. Example: (5000 − 3000) / 30 + 60 px ≈ 126.7 px.
            final double progress = (playPosition - ((frameAdapter == null) ? 0.0 : frameAdapter.toMs(videoCatActivity.scrollX))) / videoCatActivity.msPerPixel + videoCatActivity.dragOffset;
            final ActivityVideoCatBinding binding4 = videoCatActivity.binding;
            final CatVideoLayout catVideoLayout = (binding4 == null) ? null : binding4.catVideoLayout;
            if (catVideoLayout != null) {
                catVideoLayout.setProgressX((float) progress);
            }
        }
    }

    /**
     * One strip item: its time in microseconds, a bitmap that is filled in later, and a width hint
     * that is non-zero only for the tail item.
     */
    public static final class VideoFrame {
        public final long timeUs;
        public Bitmap bitmap;
        public final int widthHint;

        public VideoFrame(final long timeUs, final Bitmap bitmap, final int widthHint) {
            this.timeUs = timeUs;
            this.bitmap = bitmap;
            this.widthHint = widthHint;
        }

        /**
         * Mask bit 2 drops the given bitmap and bit 4 drops the width hint, replacing them with
         * null and 0.
         */
        public VideoFrame(final long timeUs, final Bitmap bitmap, final int widthHint, final int mask, final DefaultConstructorMarker marker) {
            this(timeUs, (mask & 2) != 0 ? null : bitmap, (mask & 4) != 0 ? 0 : widthHint);
        }

        public final Bitmap getBitmap() {
            return this.bitmap;
        }

        public final void setBitmap(final Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public final long getTimeUs() {
            return this.timeUs;
        }

        public final int getWidthHint() {
            return this.widthHint;
        }

        @Override
        public boolean equals(final Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof VideoFrame)) {
                return false;
            }
            final VideoCatActivity.VideoFrame videoFrame = (VideoCatActivity.VideoFrame) that;
            // Equal only when the time, the bitmap under Intrinsics.areEqual and the width hint
            // all match.
            return this.timeUs == videoFrame.timeUs && Intrinsics.areEqual(this.bitmap, videoFrame.bitmap) && this.widthHint == videoFrame.widthHint;
        }

        @Override
        public int hashCode() {
            final int hashCode = Long.hashCode(this.timeUs);
            int hashCode2;
            if (this.bitmap == null) {
                hashCode2 = 0;
            }
            else {
                hashCode2 = this.bitmap.hashCode();
            }
            // Combines the three fields with multiplier 31; a null bitmap counts as 0.
            return (hashCode * 31 + hashCode2) * 31 + this.widthHint;
        }

        @Override
        public String toString() {
            // Builds a text with the time, bitmap and width hint in that order, closed by a
            // parenthesis.
            final StringBuilder sb = new StringBuilder("");
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {-60, -26}));
            sb.append(timeUs);
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {-97, -93}));
            sb.append(this.bitmap);
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {116, -5}));
            sb.append(this.widthHint);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Mask bit 4 means autoStart was left out; it then defaults to false.
         */
        public static Intent createIntentDefault(final Companion companion, final Context context, final String videoPath, final boolean autoStart, final int mask, final Object marker) {
            return companion.createIntent(context, videoPath, (mask & 4) != 0 ? false : autoStart);
        }

        /**
         * The path and flag set here are what onCreate reads back.
         */
        public final Intent createIntent(@NonNull final Context context, @NonNull final String videoPath, final boolean autoStart) {
            final Intent intent = new Intent(context, VideoCatActivity.class);
            intent.putExtra(EXTRA_VIDEO_PATH, videoPath);
            intent.putExtra(EXTRA_AUTO_START, autoStart);
            return intent;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper statusBar = StatusBarHelper.attach(this);
        statusBar.setupStatusBar();
        statusBar.setLightStatus(true);
        statusBar.setNavColor(com.bytedance.sdk.openadsdk.R.color.black);
        statusBar.setFullScreen(true);
        statusBar.resetLayout();

        // Example: a 1080 px display at density 2.75 loses 220 px, leaving a 860 px timeline.
        timelineWidth = DisplayUtils.getDisplayWidth() - U.dp2px(this, 80);
        dragOffset = U.dp2px(this, 20);

        // Must follow the width calculation, because it sets dragPosition to timelineWidth. The
        // binding is still null here, so only the fields are reset.
        resetProgress();

        binding = ActivityVideoCatBinding.inflate(getLayoutInflater());
        setContentView(binding != null ? binding.getRoot() : null);
        String stringExtra = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        // A missing path becomes empty rather than null, so initPlayer does not return early.
        videoPath = stringExtra == null ? "" : stringExtra;
        autoStart = getIntent().getBooleanExtra(EXTRA_AUTO_START, false);
        initPlayer(videoPath);
        // Posts the choice between automatic and manual face selection to the root view.
        if (autoStart) {
            setupFaceButtonsLater();
        }
        // Sends an analytics event; one argument depends on AdPreferences being enabled.
        AnalyticsLogger.setCutting(StringDecoder.decode(new byte[] {}, new byte[] {}), null, AdPreferences.INSTANCE.isEnabled() ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {}), null, 10, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            final VideoPlayerView videoPlay = binding.videoPlay;
            if (videoPlay != null) {
                videoPlay.setFrameListenerInternal(frameListener);
            }
        }
        if (binding != null) {
            final VideoPlayerView videoPlay2 = binding.videoPlay;
            if (videoPlay2 != null) {
                // Releases the player before the adapter stops its thumbnail thread.
                videoPlay2.release();
            }
        }
        if (frameAdapter != null) {
            frameAdapter.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            final VideoPlayerView videoPlay = binding.videoPlay;
            if (videoPlay != null) {
                // Resumes the player each time the screen returns to the foreground.
                videoPlay.resume();
            }
        }
    }

    /**
     * Switches to the manual cut screen. It shows the cut and select buttons with their tips and
     * hides both face choices. It then replaces the playhead drag handler with one that seeks at
     * most every 60 ms and logs only the first move.
     */
    public final void showVideoCatUi(String path) {
        AnalyticsLogger.setCutting(StringDecoder.decode(new byte[] {}, new byte[] {}), null, null, null, 14, null);
        final ActivityVideoCatBinding binding = this.binding;
        if (binding != null) {
            binding.videoCatBt.setVisibility(View.VISIBLE);
            binding.selectFace.setVisibility(View.INVISIBLE);
            binding.autoFace.setVisibility(View.INVISIBLE);
            binding.selectFaceButton.setVisibility(View.VISIBLE);
            binding.selectFaceButtonTip.setVisibility(View.VISIBLE);
            binding.selectFaceTwoTv.setVisibility(View.VISIBLE);

            // Only the first drag gets logged
            final Ref.BooleanRef dragState = new Ref.BooleanRef();
            // True until the first move event has been logged.
            dragState.element = true;

            binding.catVideoLayout.setOnProgressDragListener(new Function2<MotionEvent, Float, Unit>() {
                @Override
                public Unit invoke(MotionEvent event, Float position) {
                    handleDrag(event, position);
                    return Unit.INSTANCE;
                }

                public final void handleDrag(MotionEvent event, float dp) {
                    VideoPlayerView videoPlay;
                    switch (event.getAction()) {
                        // Pressing the playhead pauses playback so seeks are not overtaken by the
                        // running video. This handler does nothing on ACTION_UP.
                        case MotionEvent.ACTION_DOWN:
                            ActivityVideoCatBinding al4 = VideoCatActivity.this.binding;
                            if (al4 != null && ((videoPlay = al4.videoPlay) != null)) {
                                videoPlay.pausePlayback(true);
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (dragState.element) {
                                AnalyticsLogger.logDrag(StringDecoder.decode(new byte[] {}, new byte[] {-103, -53}), null, null, null, null, null, 62, null);
                                dragState.element = false;
                            }
                            // Converts the touch x to a timeline coordinate by removing the inset.
                            float dp2 = dp - dragOffset;
                            // Seek at most every 60 ms while dragging
                            if (System.currentTimeMillis() - lastDragTime > 60L) {
                                lastDragTime = System.currentTimeMillis();
                                ActivityVideoCatBinding al = VideoCatActivity.this.binding;
                                if (al != null && (videoPlay = al.videoPlay) != null) {
                                    // Example: 300 px at 30 ms/px plus 3000 ms of scroll seeks to
                                    // 12000 ms.
                                    videoPlay.seekTo((long) ((dp2 * msPerPixel) + (frameAdapter != null ? frameAdapter.toMs(scrollX) : 0.0D)));
                                }
                            }
                            break;
                    }
                }
            });

            // Starts each manual session with no segments.
            segments.clear();

            final View selectFaceButton = binding.selectFaceButton;
            selectFaceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Ignores taps within 800 ms of the last one on this view, unless the view is
                    // Checkable.
                    if (currentTimeMillis - U.getLastClickTime(selectFaceButton) > 800L || selectFaceButton instanceof Checkable) {
                        U.setLastClickTime(selectFaceButton, currentTimeMillis);
                        // The cut clip's path is ignored here; only the button and its tip are
                        // hidden afterwards.
                        runCutProcess(output -> {
                            binding.selectFaceButton.setVisibility(View.GONE);
                            binding.selectFaceButtonTip.setVisibility(View.GONE);
                            return Unit.INSTANCE;
                        });
                    }
                }
            });

            final View videoCatBt = binding.videoCatBt;
            videoCatBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - U.getLastClickTime(videoCatBt) > 800L || videoCatBt instanceof Checkable) {
                        U.setLastClickTime(videoCatBt, currentTimeMillis);
                        // Loads the cut clip into the player and strip with the handles reset.
                        // initPlayer replaces this button's listener with one that passes no
                        // callback.
                        runCutProcess(output -> {
                            resetProgress();
                            initPlayer(output);
                            return Unit.INSTANCE;
                        });
                    }
                }
            });

            binding.videoImage1Close.setOnClickListener(new ResetClickListener(binding.videoImage1Close, 800L, this));

            binding.videoImage2Close.setOnClickListener(new ThrottledImageClickListener(binding.videoImage2Close, 800L, this));
        }
    }

    /**
     * Builds a new thumbnail strip for the given file and releases the old adapter first, so its
     * loader thread stops and its bitmaps are recycled.
     */
    public final void setupFrameList(String videoPath) {
        RecyclerView videoFrameList = binding != null ? binding.videoFrameList : null;
        if (videoFrameList != null) {
            videoFrameList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        }
        if (frameAdapter != null) {
            frameAdapter.release();
        }
        // Passing timelineWidth as the container width makes frameStep match msPerPixel.
        frameAdapter = new FrameAdapter(this, videoPath, mainHandler, timelineWidth, new Function1<VideoFrame, Unit>() {
            @Override
            public Unit invoke(VideoFrame frame) {
                handleSelect(frame);
                return Unit.INSTANCE;
            }

            public final void handleSelect(VideoFrame frame) {
                ActivityVideoCatBinding al = binding;
                VideoPlayerView videoPlay = al == null ? null : al.videoPlay;
                if (videoPlay != null) {
                    // Frame times are microseconds; the player seeks in ms.
                    videoPlay.seekTo(frame.getTimeUs() / 1000);
                }
            }
        });

        RecyclerView videoFrameList2 = binding != null ? binding.videoFrameList : null;
        if (videoFrameList2 != null) {
            videoFrameList2.setAdapter(frameAdapter);
        }
    }

    /**
     * Puts the left handle at 0, the right handle at the end of the window and the strip at its
     * start. The selection then covers the first visible window, up to 60 s of video.
     */
    public final void resetProgress() {
        if (binding != null && binding.catVideoLayout != null) {
            binding.catVideoLayout.reset();
        }
        dragPosition = timelineWidth;
        scrollOffset = 0L;
        scrollX = 0L;
    }

    /**
     * End of the selection in ms: right handle pixels times msPerPixel, plus the time scrolled
     * past. Example: 860 px at 30 ms/px with no scroll gives 25800 ms.
     */
    public final long computeProgressMs() {
        double progress = (dragPosition * msPerPixel) + (frameAdapter != null ? frameAdapter.toMs(scrollX) : 0.0D);
        return (long) progress;
    }

    public final void setupFaceButtonsLater() {
        ActivityVideoCatBinding al = binding;
        if (al != null) {
            ViewGroup root = al.getRoot();
            if (root != null) {
                // Runs from the UI thread's queue after onCreate has returned.
                root.post(() -> setupFaceButtons());
            }
        }
    }

    /**
     * Shows the two face-selection choices in place of the cut button. Both first cut the current
     * range, then continue with a progress screen or the manual cut screen.
     */
    private void setupFaceButtons() {
        final ActivityVideoCatBinding binding = this.binding;
        if (binding != null) {
            binding.videoCatBt.setVisibility(View.INVISIBLE);
            binding.selectFace.setVisibility(View.VISIBLE);
            binding.autoFace.setVisibility(View.VISIBLE);
            final View autoFace = binding.autoFace;
            autoFace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - U.getLastClickTime(autoFace) > 800L || autoFace instanceof Checkable) {
                        U.setLastClickTime(autoFace, currentTimeMillis);
                        AnalyticsLogger.logClick(StringDecoder.decode(new byte[] {}, new byte[] {53, 46}), null, null, null, 14, null);
                        // After the cut, the overlay stays visible with a full bar and its text
                        // instead of ending the activity.
                        runCutProcess(output -> {
                            showProgressBar();
                            return Unit.INSTANCE;
                        });
                    }
                }
            });
            final View selectFace = binding.selectFace;
            selectFace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - U.getLastClickTime(selectFace) > 800L || selectFace instanceof Checkable) {
                        U.setLastClickTime(selectFace, currentTimeMillis);
                        // After the cut, the manual screen is opened; the analytics click is
                        // logged when the tap is accepted, before the cut completes.
                        runCutProcess(output -> {
                            showVideoCatUi(output);
                            return Unit.INSTANCE;
                        });
                        AnalyticsLogger.logClick(StringDecoder.decode(new byte[] {}, new byte[] {110, 40}), null, null, null, 14, null);
                    }
                }
            });
        }
    }

    /**
     * Loads a file into the player and the timeline and wires every control. Running it again for
     * a cut clip replaces the listeners set on the same views, for example the cut button's.
     */
    public final void initPlayer(final String videoPath) {
        // A null path leaves the screen untouched.
        if (videoPath == null) {
            return;
        }
        if (binding != null && binding.videoPlay != null) {
            binding.videoPlay.playUrl(videoPath, 2);
        }
        if (binding != null && binding.videoPlay != null) {
            // The frame listener drives the playhead and range looping; the state listener below
            // supplies the duration that sets msPerPixel.
            binding.videoPlay.setFrameListener(frameListener);
        }

        if (binding != null && binding.videoPlay != null) {
            binding.videoPlay.setPlayStateListener(playStateListener);
        }
        // Builds the strip for this file, so scroll distances convert with this file's step.
        setupFrameList(videoPath);
        if (binding != null && binding.videoCatBt != null) {
            final View videoCatBt = binding.videoCatBt;
            videoCatBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - U.getLastClickTime(videoCatBt) > 800L || videoCatBt instanceof Checkable) {
                        U.setLastClickTime(videoCatBt, currentTimeMillis);
                        // Mask 1 passes no callback, so a finished cut only matters when autoStart
                        // is false and the result is returned.
                        runCutProcessDefault(VideoCatActivity.this, null, 1, null);
                    }
                }
            });
        }
        if (binding != null && binding.catVideoLayout != null) {
            binding.catVideoLayout.setOnDragListener(new Function2<Float, Float, Unit>() {
                @Override
                public Unit invoke(Float leftPx, Float rightPx) {
                    handleDrag(leftPx, rightPx);
                    return Unit.INSTANCE;
                }

                public final void handleDrag(float leftPx, float rightPx) {
                    // Both handle x values are moved into timeline coordinates.
                    scrollOffset = (long) leftPx - dragOffset;
                    dragPosition = (long) rightPx - dragOffset;

                    // Selected length in ms, plus 300 ms of padding; 300 px at 30 ms/px gives 9300
                    // ms, shown as 9 seconds.
                    double progress = ((dragPosition - scrollOffset) * msPerPixel) + 300L;
                    ActivityVideoCatBinding videoCat = binding;
                    TextView videoCutTip = videoCat == null ? null : videoCat.videoCutTip;
                    if (videoCutTip != null) {
                        videoCutTip.setText(U.formatText(com.melvozo.picpik.aigpt.cn.R.string.a2h, String.valueOf((int) (progress / 1000))));
                    }
                    ActivityVideoCatBinding videoCat2 = binding;
                    TextView videoCatStartTime = videoCat2 == null ? null : videoCat2.videoCatStartTime;
                    if (videoCatStartTime != null) {
                        // Start and end labels are recalculated from the new handle pixels.
                        videoCatStartTime.setText(TimeFormatUtils.formatTime(getCurrentPositionMs()));
                    }
                    ActivityVideoCatBinding videoCat3 = binding;
                    TextView videoCatEndTime = videoCat3 == null ? null : videoCat3.videoCatEndTime;
                    if (videoCatEndTime != null) {
                        videoCatEndTime.setText(TimeFormatUtils.formatTime(computeProgressMs() + 300L));
                    }
                }
            });
        }
        if (binding != null && binding.catVideoLayout != null) {
            binding.catVideoLayout.setOnProgressDragListener(new Function2<MotionEvent, Float, Unit>() {
                @Override
                public Unit invoke(MotionEvent event, Float position) {
                    handleDrag(event, position);
                    return Unit.INSTANCE;
                }

                // Press pauses, each move seeks without throttling, and release calls notifyStop
                // on the player. showVideoCatUi later replaces this handler.
                public final void handleDrag(MotionEvent event, float position) {
                    VideoPlayerView videoPlay;
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (binding != null && (videoPlay = binding.videoPlay) != null) {
                                videoPlay.pausePlayback(true);
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            float dp = position - dragOffset;
                            if (binding != null && (videoPlay = binding.videoPlay) != null) {
                                // Seek target is the touch x in timeline pixels converted to ms,
                                // plus the time scrolled past.
                                videoPlay.seekTo((long) ((dp * msPerPixel) + (frameAdapter != null ? frameAdapter.toMs(scrollX) : 0.0D)));
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            if (binding != null && (videoPlay = binding.videoPlay) != null) {
                                videoPlay.notifyStop();
                            }
                            break;
                    }
                }
            });
        }
        if (binding != null && binding.catVideoProgress != null) {
            // Swallows taps so the views under the progress overlay stay untouched
            binding.catVideoProgress.setOnClickListener(v -> {
            });
        }
        if (binding != null && binding.videoFrameList != null) {
            // A cut clip's timeline runs this again: its listener replaces the old one, so each scroll counts once
            binding.videoFrameList.clearOnScrollListeners();
            binding.videoFrameList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // scrollX is a running sum of dx. Example: scrolls of +120 and −20 px leave
                    // 100 px, or 3000 ms at 30 ms/px.
                    scrollX += dx;
                    ActivityVideoCatBinding videoCat = binding;
                    TextView videoCatStartTime = videoCat == null ? null : videoCat.videoCatStartTime;
                    if (videoCatStartTime != null) {
                        videoCatStartTime.setText(TimeFormatUtils.formatTime(getCurrentPositionMs()));
                    }
                    ActivityVideoCatBinding videoCat2 = binding;
                    TextView videoCatEndTime = videoCat2 == null ? null : videoCat2.videoCatEndTime;
                    if (videoCatEndTime != null) {
                        // Unlike the drag handler, this end label gets no 300 ms padding.
                        videoCatEndTime.setText(TimeFormatUtils.formatTime(computeProgressMs()));
                    }
                }
            });
        }
        if (binding != null) {
            final View ivIconBack = binding.ivIconBack;
            ivIconBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - U.getLastClickTime(ivIconBack) > 800L || ivIconBack instanceof Checkable) {
                        U.setLastClickTime(ivIconBack, currentTimeMillis);
                        // Closes without a result; the 800 ms throttle prevents double handling.
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Mask bit 1 marks the callback as left out and replaces it with null.
     */
    public static void runCutProcessDefault(VideoCatActivity videoCatActivity, Function1 function1, int mask, Object marker) {
        if ((mask & 1) != 0) {
            function1 = null;
        }
        videoCatActivity.runCutProcess(function1);
    }

    /**
     * Cuts the selected range from videoPath with a progress overlay shown. The result is a toast
     * on failure, a returned result when autoStart is false, or the callback otherwise. Only one
     * cut runs at a time.
     */
    public final void runCutProcess(final Function1<? super String, Unit> onCompleted) {
        if (isCutting) {
            return;
        }
        isCutting = true;
        ActivityVideoCatBinding al = binding;
        ViewGroup catVideoProgress = al == null ? null : al.catVideoProgress;
        if (catVideoProgress != null) {
            catVideoProgress.setVisibility(View.VISIBLE);
        }
        // Both bounds are in ms despite the names.
        final long startSec = getCurrentPositionMs();
        final long endSec = computeProgressMs();
        // The cut clip is limited to 59 seconds
        final long fixedEndSec = endSec - startSec >= 59000L ? 60000 + startSec - 1000 : endSec;

        VideoCompressor.compressor.compress(this, videoPath, null,
                startSec, fixedEndSec, new Function2<Boolean, String, Unit>() {
                    private void handleResult(final boolean success, final String outputPath) {
                        // Cleared first, so a failed cut still lets the user try again.
                        isCutting = false;
                        ActivityVideoCatBinding al_ = binding;
                        ConstraintLayout lay = al_ == null ? null : al_.catVideoProgress;
                        if (lay != null) {
                            // Posting hides the overlay on the UI thread, since this callback's
                            // thread is not fixed here.
                            lay.post(() -> lay.setVisibility(View.GONE));
                        }
                        // A false result or an empty or null path both count as failure.
                        if (!success || (outputPath == null || outputPath.length() == 0)) {
                            ToastHelper.showToast(VideoCatActivity.this, com.melvozo.picpik.aigpt.cn.R.string.cb);
                        } else if (!VideoCatActivity.this.autoStart) {
                            Intent intent = new Intent();
                            intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), outputPath);
                            // -1 is RESULT_OK; the caller receives the cut file's path in the
                            // intent.
                            VideoCatActivity.this.setResult(-1, intent);
                            VideoCatActivity.this.finish();
                        } else {
                            Function1<? super String, Unit> function1 = onCompleted;
                            if (function1 != null) {
                                function1.invoke(outputPath);
                            }
                        }
                    }

                    @Override
                    public Unit invoke(Boolean success, String outputPath) {
                        handleResult(success, outputPath);
                        return Unit.INSTANCE;
                    }
                }, new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer progress) {
                        handleProgress(progress);
                        return Unit.INSTANCE;
                    }

                    public final void handleProgress(int progress) {
                        ActivityVideoCatBinding al = binding;
                        ProgressBar progressHandler = al == null ? null : al.progressBar;
                        if (progressHandler != null) {
                            // Progress below 1 is shown as 1, so the bar never looks empty once
                            // cutting has begun.
                            progressHandler.post(() -> progressHandler.setProgress(progress < 1 ? 1 : progress));
                        }
                    }
                });
    }

    /**
     * Start of the selection in ms: left handle pixels times msPerPixel, plus the time scrolled
     * past. Example: 100 px at 30 ms/px plus 200 px of scroll gives 3000 + 6000 = 9000 ms.
     */
    public final long getCurrentPositionMs() {
        double position = (scrollOffset * msPerPixel) + (frameAdapter != null ? frameAdapter.toMs(scrollX) : 0.0D);
        return (long) position;
    }

    /**
     * Shows the overlay with a full bar and its text, marking the automatic path as done.
     */
    public final void showProgressBar() {
        if (binding != null) {
            binding.catVideoProgress.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(100);
            binding.progressBarTv.setText(com.melvozo.picpik.aigpt.cn.R.string.bv);
        }
    }

    /**
     * For 1 or 2, hides that image and its close button, then shows the select button and its tip
     * again. Any other value changes nothing.
     */
    public final void updateVideoImages(final int n) {
        if (binding != null) {
            switch (n) {
                default: {
                    return;
                }
                case 2: {
                    binding.videoImage2.setVisibility(View.GONE);
                    binding.videoImage2Close.setVisibility(View.GONE);
                    break;
                }
                case 1: {
                    binding.videoImage1.setVisibility(View.GONE);
                    binding.videoImage1Close.setVisibility(View.GONE);
                    break;
                }
            }
            binding.selectFaceButton.setVisibility(View.VISIBLE);
            binding.selectFaceButtonTip.setVisibility(View.VISIBLE);
        }
    }
}
