/*
 * Checks that IntentForwardActivity, opened by a deep link while the home screen is not open,
 * starts SplashActivity with the same data Uri and finishes.
 */
package com.vallarel.photo.ai.func.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ai.picture.matrix.app.SplashActivity;

/** A notification's tap (deep link) with the app not running goes to the splash screen, with the incoming data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntentForwardActivityTest {

    @Test
    public void forwardsToTheSplashWhenTheHomeScreenIsNotOpen() {
        Application app = RuntimeEnvironment.getApplication();
        // The incoming Uri is what the splash must receive unchanged.
        Intent incoming = new Intent(app, IntentForwardActivity.class).setData(Uri.parse("picpik://open/template?id=7"));
        IntentForwardActivity activity = Robolectric.buildActivity(IntentForwardActivity.class, incoming).setup().get();

        // The forward is started through the application context, so it shows on the application's
        // shadow, not the activity's.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(incoming.getData(), next.getData());
        // The forwarder finishes right after handing on, leaving only the splash.
        assertTrue(activity.isFinishing());
    }
}
