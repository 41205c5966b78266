/*
 * Sends a share Intent with a link to ShareTextActivity and checks that it forwards the link to
 * UserVideoActivity and then finishes. The share Intent's action, type and extra key all come from
 * StringDecoder.
 */
package com.vallarel.photo.ai.func.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.codec.codec.codec.StringDecoder;

/** Text shared into the app (a video link) opens the custom-video page with it; the multi-face page is off by default. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareTextActivityTest {

    @Test
    public void sharedTextOpensTheCustomVideoPage() {
        Application app = RuntimeEnvironment.getApplication();
        // The same key is used to put the link in and to read it from the forwarded Intent, so the
        // check follows the text across the hop.
        String key = StringDecoder.decode(new byte[0], new byte[0]);
        Intent share = new Intent(StringDecoder.decode(new byte[0], new byte[]{99, 56}))
                .setType(StringDecoder.decode(new byte[0], new byte[]{83, 115}))
                .setClass(app, ShareTextActivity.class)
                .putExtra(key, "https://v.example.com/clip/1");
        // The forward happens during setup, so the next started Intent is already waiting when
        // setup returns.
        ShareTextActivity activity = Robolectric.buildActivity(ShareTextActivity.class, share).setup().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://v.example.com/clip/1", next.getStringExtra(key));
        // The activity only hands the text on, so it finishes once it has forwarded.
        assertTrue(activity.isFinishing());
    }
}
