package com.vallarel.photo.ai.func.pickphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

import com.melvozo.picpik.aigpt.cn.R;

/**
 * Video cut: the cut button trims the opened video between the range handles. Here the player can't read the file,
 * so no duration and no range are known: the cut yields nothing, the screen tells so and stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCatActivityTest {

    @Test
    public void cutWithoutARangeShowsTheErrorAndStays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app); // what the app's start (PicPikApp) sets
        File video = new File(app.getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[1024]);
        }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()),
                MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[4096]);

        Intent intent = VideoCatActivity.Companion.createIntent(app, video.getAbsolutePath(), false);
        VideoCatActivity activity = Robolectric.buildActivity(VideoCatActivity.class, intent).setup().get();
        activity.binding.videoCatBt.performClick();
        for (int i = 0; i < 750 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(app.getString(R.string.cb), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.binding.catVideoProgress.getVisibility());

        activity.binding.catVideoLayout.onDragListener.invoke(0f, 0f); // handles moved together: the tip tells the cut's seconds
        assertEquals(activity.getString(com.melvozo.picpik.aigpt.cn.R.string.a2h, "0"), activity.binding.videoCutTip.getText().toString());
    }

    @Test
    public void closingAFramePreviewOffersTheFaceButtonAgain() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        Intent intent = VideoCatActivity.Companion.createIntent(app, new File(app.getCacheDir(), "none.mp4").getPath(), true);
        VideoCatActivity activity = Robolectric.buildActivity(VideoCatActivity.class, intent).setup().get();
        activity.showVideoCatUi("cut.mp4"); // what the face-select step shows once the cut is made
        activity.binding.selectFaceButton.setVisibility(View.INVISIBLE); // as when a frame preview is shown
        activity.binding.videoImage1.setVisibility(View.VISIBLE);

        activity.binding.videoImage1Close.performClick();
        assertEquals(View.GONE, activity.binding.videoImage1.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.selectFaceButton.getVisibility());
    }

    /** A two-minute clip: the frame list has twenty thumbnails, which a loader thread decodes. */
    private static ActivityController<VideoCatActivity> openLongClip(Application app) {
        U.setAppContext(app);
        String path = new File(app.getCacheDir(), "long.mp4").getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "120000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        return Robolectric.buildActivity(VideoCatActivity.class, VideoCatActivity.Companion.createIntent(app, path, true)).setup();
    }

    /** A new timeline (what a finished cut builds for the cut clip) ends the old frame loader; leaving the screen ends the current one. */
    @Test
    public void aNewTimelineAndLeavingTheScreenEndTheFrameLoader() throws Exception {
        ActivityController<VideoCatActivity> controller = openLongClip(RuntimeEnvironment.getApplication());
        VideoCatActivity activity = controller.get();
        Thread first = activity.frameAdapter.loaderThread;
        activity.resetProgress();
        activity.initPlayer(activity.videoPath);
        first.join(5000);
        assertFalse(first.isAlive());

        Thread loader = activity.frameAdapter.loaderThread;
        assertTrue(loader.isAlive());
        controller.destroy();
        loader.join(5000);
        assertFalse(loader.isAlive());
    }

    /** The cut clip's timeline starts at its beginning and counts each scroll once, as the first one does. */
    @Test
    public void aNewTimelineCountsItsScrollFromItsBeginningOnce() {
        VideoCatActivity activity = openLongClip(RuntimeEnvironment.getApplication()).get();
        activity.binding.videoFrameList.scrollBy(100, 0);
        assertEquals(100, activity.scrollX);

        activity.resetProgress(); // what a finished cut does before it shows the cut clip
        activity.initPlayer(activity.videoPath);
        assertEquals(0, activity.scrollX);
        activity.binding.videoFrameList.scrollBy(100, 0);
        assertEquals(100, activity.scrollX);
    }
}
