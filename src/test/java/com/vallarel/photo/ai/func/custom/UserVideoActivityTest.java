/*
 * Checks the single-face custom swap screen. pickFaceAndVideo answers the face picker and the
 * video picker with content URIs, and then the make button is pressed. The next started Intent
 * shows whether the work began. A test that grants VIP through ServerEquity clears it in a finally
 * block, so the other test sees no VIP.
 */
package com.vallarel.photo.ai.func.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.common.utils.U;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.ads.ui.banner.ServerEquity;

/** Custom face swap: the user picks a face photo and a video, and "make" goes on only for VIP users or users with free makes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserVideoActivityTest {

    /**
     * Every test builds views that use U's context, so it is set before each one.
     */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
    }

    /**
     * Each select click starts one picker Intent, and getNextStartedActivity removes it right
     * away, so each receiveResult answers its own request.
     */
    private UserVideoActivity pickFaceAndVideo() {
        UserVideoActivity activity = Robolectric.buildActivity(UserVideoActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        activity.binding.imageSelect.performClick();
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        activity.binding.videoSelect.performClick();
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/video/media/2")));
        // Runs the main-looper work posted while the picks were handled, before a test presses
        // make.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void makeWithoutVipOrFreeMakesDoesNotStartTheWork() {
        UserVideoActivity activity = pickFaceAndVideo();
        activity.binding.userVideoMake.performClick();
        // Without VIP granted, make starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void vipMakeOpensTheWaitScreen() {
        ServerEquity.grantMonth();
        try {
            UserVideoActivity activity = pickFaceAndVideo();
            activity.binding.userVideoMake.performClick();
            // With VIP, make opens the screen named by the activity's WAIT_SCREEN constant.
            assertEquals(UserVideoActivity.WAIT_SCREEN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ServerEquity.clear();
        }
    }
}
