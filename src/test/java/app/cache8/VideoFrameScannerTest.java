/*
 * Gives VideoFrameScanner clips described to Robolectric's ShadowMediaMetadataRetriever and checks
 * both entry points. startExtraction reports a frame with id 1000 that is marked done and saved to
 * a file, and a second scan of the same path gives back the same object. It still ends when the
 * scanner's lock is held on the test thread at first. processList answers a list with an
 * undecodable slot, and fills a slot's path without the main looper being run. Each wait polls up
 * to 750 times at 20 ms.
 */
package app.cache8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import kotlin.Unit;

/**
 * Video frame scan: the first sampled frame that passes the face check (service unreachable here: it passes) is saved and
 * kept; a list of frames is checked and answered once for all of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoFrameScannerTest {

    /**
     * A fresh scanner with no lock held.
     */
    private static VideoFrameScanner.AdSlotConfig scan(Application app, String video) throws Exception {
        return scan(app, new VideoFrameScanner(video), 0);
    }

    /** Holds the scanner's lock on the main thread for the first holdSteps steps of the wait. */
    private static VideoFrameScanner.AdSlotConfig scan(Application app, VideoFrameScanner scanner, int holdSteps) throws Exception {
        AtomicReference<VideoFrameScanner.AdSlotConfig> found = new AtomicReference<>();
        // With holdSteps above 0, the lock is taken on the test thread, which is the main looper's
        // thread, before the scan starts. Anything in the scanner that takes the same lock blocks
        // until the loop releases it.
        if (holdSteps > 0) scanner.lock.lock();
        scanner.startExtraction(app, frame -> {
            found.set(frame);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 750 && found.get() == null; i++) {
            // Released once, at step holdSteps. For example, 150 steps of 20 ms hold it about 3 s,
            // and main-looper idles before then run while it is still held.
            if (i == holdSteps && holdSteps > 0) scanner.lock.unlock();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return found.get();
    }

    @Test
    public void scanSavesTheFirstPassingFrameAndKeepsItForTheVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        String video = new File(app.getCacheDir(), "clip.mp4").getPath();
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The shadow reports a 3000 ms duration for this path, given as text as retriever metadata
        // is.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // The frame is keyed at 1,000,000 µs, that is 1 s.
        ShadowMediaMetadataRetriever.addFrame(video, 1_000_000L, bitmap);

        VideoFrameScanner.AdSlotConfig frame = scan(app, video);

        // 1000 is the frame's 1,000,000 µs time in milliseconds.
        assertEquals(1000L, frame.getId());
        assertTrue(frame.isDone() && new File(frame.getPath()).exists());
        // assertSame, because a second scan of the same path returns the kept object rather than a
        // new one.
        assertSame(frame, scan(app, video));
    }

    @Test
    public void aFrameCheckAnsweredBeforeTheScanWaitsStillEndsTheScan() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        String video = new File(app.getCacheDir(), "early.mp4").getPath();
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addFrame(video, 1_000_000L, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));

        // the check answers on the main thread while the scan has not yet started waiting
        VideoFrameScanner.AdSlotConfig frame = scan(app, new VideoFrameScanner(video), 150);

        // The scan still ends with the 1 s frame, although its check was answered while the lock
        // was held.
        assertEquals(1000L, frame.getId());
    }

    @Test
    public void aListWithAFrameThatCannotBeDecodedIsStillAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        String video = new File(app.getCacheDir(), "list.mp4").getPath();
        // Only the 1 s frame exists, and no duration is set; the times to decode come from the
        // slots.
        ShadowMediaMetadataRetriever.addFrame(video, 1_000_000L, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        ArrayList<VideoFrameScanner.AdSlotConfig> slots = new ArrayList<>();
        // Slots start with an empty path, which processList fills in for a frame it saves.
        slots.add(new VideoFrameScanner.AdSlotConfig(1000L, "", false));
        slots.add(new VideoFrameScanner.AdSlotConfig(2000L, "", false)); // no frame at 2 s
        // Null until the callback passes an integer, here a string resource id.
        AtomicReference<Integer> answer = new AtomicReference<>();

        new VideoFrameScanner(video).processList(app, slots, text -> {
            answer.set(text);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 750 && answer.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The list is answered with R.string.ej even though the 2 s slot had no frame to decode.
        assertEquals(Integer.valueOf(R.string.ej), answer.get());
    }

    @Test
    public void aListIsDecodedAndSavedWhileTheMainThreadIsBusy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        String video = new File(app.getCacheDir(), "busy.mp4").getPath();
        ShadowMediaMetadataRetriever.addFrame(video, 1_000_000L, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        ArrayList<VideoFrameScanner.AdSlotConfig> slots = new ArrayList<>();
        slots.add(new VideoFrameScanner.AdSlotConfig(1000L, "", false));

        // No callback; this test looks only at the slot's path.
        new VideoFrameScanner(video).processList(app, slots, null);
        // the main thread's queue is never run here
        for (int i = 0; i < 250 && slots.get(0).getPath().isEmpty(); i++) Thread.sleep(20);

        // The path is set and the file exists although the main looper was never idled, so
        // decoding and saving run off it.
        assertTrue(new File(slots.get(0).getPath()).exists());
    }
}
