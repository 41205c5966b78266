/*
 * Checks the two-face custom swap screen. Each test sets the free-make count in the "count_store"
 * preferences and clears VIP before building the screen, so the gate starts in a known state. The
 * second test answers the make with a MockWebServer on port 8080 that replies only at
 * /custom/video. It builds the wait screen from the Intent the make started and polls until its
 * progress reaches 100. At the end the free-make count has dropped from 1 to 0.
 */
package com.vallarel.photo.ai.func.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.content.Context;

import com.google.gson.JsonObject;
import com.melvozo.picpik.aigpt.cn.R;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.shadows.ShadowToast;

import app.cache.model2.model2.config.Constants;
import app.cache.model2.model2.data.CountStore;
import app.util.codec.codec.codec.StringDecoder;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.ads.ui.banner.ServerEquity;

/** Two-face custom swap: with a face picked, "make" goes on only for VIP users or with a free make left, and sends the make. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserVideoMultipleActivityTest {

    /**
     * Clicks a picker button and answers the Intent it started with RESULT_OK and the given URI,
     * so the screen handles the pick as if the system picker had returned it.
     */
    private static void pick(ShadowActivity shadow, View button, String uri) {
        button.performClick();
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    @Test
    public void makeWithoutVipOrFreeMakesOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        ServerEquity.clear();
        // commit writes synchronously, so the screen reads 0 free makes when it is built.
        app.getSharedPreferences("count_store", Context.MODE_PRIVATE).edit().putInt(Constants.FREE_MAKE_COUNT, 0).commit();
        UserVideoMultipleActivity activity = Robolectric.buildActivity(UserVideoMultipleActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The video is picked through the empty-video placeholder before the face is picked into
        // slot 1.
        pick(shadow, activity.binding.noVideoImage, "content://media/external/video/media/2");
        pick(shadow, activity.binding.videoPhoto1, "content://media/external/images/media/1");
        shadowOf(Looper.getMainLooper()).idle();

        activity.binding.ensureBt.performClick();
        // With no VIP and 0 free makes, make starts nothing.
        assertNull(shadow.getNextStartedActivity());
    }

    /** A template's video with a free make left: make sends the face photo to custom_video_url, uses the free make, and the wait screen shows done. */
    @Test
    public void makeSendsTheFaceAndTheWaitScreenShowsDone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        ServerEquity.clear();
        // One free make lets make go on without VIP, and the count is checked afterwards.
        app.getSharedPreferences("count_store", Context.MODE_PRIVATE).edit().putInt(Constants.FREE_MAKE_COUNT, 1).commit();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts from a template with id 7, its video URL and two face identifiers; "face-a" is
        // expected later in the request body.
        UserVideoMultipleActivity.Companion.start(host, 7, "http://localhost/v.mp4", "face-a", "face-b");
        UserVideoMultipleActivity activity = Robolectric.buildActivity(UserVideoMultipleActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // A real temp file gives the face pick a file: URI that resolves.
        pick(shadow, activity.binding.videoPhoto1, Uri.fromFile(File.createTempFile("face", ".jpg")).toString());
        shadowOf(Looper.getMainLooper()).idle();

        try (MockWebServer server = new MockWebServer()) {
            JsonObject reply = new JsonObject();
            reply.addProperty(StringDecoder.decode(new byte[0], new byte[0]), 1); // ApiClient2's reply code (a hidden name)
            server.setDispatcher(new Dispatcher() { // by address: other programs on this machine use the port too
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // Only the custom video path gets 200; any other request the screen sends gets
                    // 404 with the same body.
                    return new MockResponse().setResponseCode("/custom/video".equals(request.getPath()) ? 200 : 404).setBody(reply.toString());
                }
            });
            server.start(8080);
            // The make click starts the wait screen, which is built from that Intent so it listens
            // for this make's progress.
            activity.binding.ensureBt.performClick();
            CustomResultWaitActivity wait = Robolectric.buildActivity(CustomResultWaitActivity.class,
                    shadow.getNextStartedActivity()).setup().get();
            RecordedRequest request = server.takeRequest(15, TimeUnit.SECONDS);
            while (request != null && !"/custom/video".equals(request.getPath())) request = server.takeRequest(15, TimeUnit.SECONDS);
            String body = request.getBody().readUtf8();
            assertTrue(body.contains("face-a")); // the template face the photo replaces
            // Up to 750 rounds of 20 ms, about 15 s of wall time, with the looper idled each round
            // so the posted progress updates land; it stops early once progress hits 100.
            for (int i = 0; i < 750 && wait.binding.progress.getProgress() < 100; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(100, wait.binding.progress.getProgress());
            // The done path also shows the toast from R.string.i7.
            assertEquals(app.getString(R.string.i7), ShadowToast.getTextOfLatestToast());
        }
        // The free make is used up: 1 before the make, 0 after.
        assertEquals(0, CountStore.getCount(Constants.FREE_MAKE_COUNT));
    }
}
