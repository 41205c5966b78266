/*
 * compress only chooses the output file and starts a thread named video-cut. cut feeds samples
 * from MediaExtractor straight into MediaMuxer. The outcome comes back through a Handler on the
 * main looper, and success means cut returned and left a non-empty file.
 */
package app.cache8;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Cuts a video to a time range on a worker thread: copies the samples of every track from [startMs, endMs)
 * into a new MP4 in the app's cache, without re-encoding (the cut starts at the key frame before startMs).
 * onDone gets (true, output path) or (false, null) on the main thread; onProgress gets 1..100 on the worker.
 */
public final class VideoCompressor {

    public static final VideoCompressor compressor = new VideoCompressor();

    /**
     * This is a 1 MiB sample buffer. A larger sample makes readSampleData throw, and the cut
     * fails.
     */
    private static final int BUFFER_SIZE = 1 << 20;

    private VideoCompressor() {
    }

    public void compress(Context context, String path, String outputPath, long startMs, long endMs,
                         Function2<? super Boolean, ? super String, Unit> onDone,
                         Function1<? super Integer, Unit> onProgress) {
        // Without outputPath the file goes in the cache dir and is named by the current
        // millisecond, as cut_<millis>.mp4.
        File out = outputPath != null ? new File(outputPath)
                : new File(context.getCacheDir(), "cut_" + System.currentTimeMillis() + ".mp4");
        new Thread(() -> {
            boolean ok;
            try {
                cut(path, out, startMs * 1000L, endMs * 1000L, onProgress);
                ok = out.length() > 0;
            } catch (Exception | UnsatisfiedLinkError e) {
                ok = false;
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            boolean success = ok;
            new Handler(Looper.getMainLooper()).post(() -> onDone.invoke(success, success ? out.getAbsolutePath() : null));
        }, "video-cut").start();
    }

    private static void cut(String path, File out, long startUs, long endUs,
                            Function1<? super Integer, Unit> onProgress) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(path);
            muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            Map<Integer, Integer> tracks = new HashMap<>();
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Only audio and video tracks are selected. The map sends each extractor track
                // index to the muxer's own index.
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    tracks.put(i, muxer.addTrack(format));
                }
            }
            // MediaMuxer needs every addTrack call before start.
            muxer.start();
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // baseUs is the earlier of startUs and the key frame's time, so output timestamps
            // begin at 0 from that key frame. E.g. startMs 5000 with a key frame at 4.2 s gives
            // baseUs 4,200,000. A time of -1 for no sample is clamped to 0.
            long baseUs = Math.min(startUs, Math.max(0L, extractor.getSampleTime()));
            ByteBuffer buffer = ByteBuffer.allocate(BUFFER_SIZE);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // At least 1, so a zero or reversed range cannot divide by zero below.
            long span = Math.max(1L, endUs - startUs);
            int lastProgress = 0;
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                long time = extractor.getSampleTime();
                // With interleaved tracks, the first sample of any track that reaches endUs ends
                // the copy for all tracks.
                if (size < 0 || time >= endUs) {
                    break;
                }
                Integer target = tracks.get(extractor.getSampleTrackIndex());
                if (target != null) {
                    info.set(0, size, Math.max(0L, time - baseUs), extractor.getSampleFlags());
                    muxer.writeSampleData(target, buffer, info);
                }
                // Clamped to 1..100, e.g. a 0–10 s range at 2.5 s gives 25. Lead-in samples from
                // before startUs report 1.
                int progress = (int) Math.min(100L, Math.max(1L, (time - startUs) * 100L / span));
                if (progress != lastProgress) {
                    lastProgress = progress;
                    onProgress.invoke(progress);
                }
                extractor.advance();
            }
            // stop finalizes the file. If it throws, the finally still releases the extractor and
            // the muxer.
            muxer.stop();
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
