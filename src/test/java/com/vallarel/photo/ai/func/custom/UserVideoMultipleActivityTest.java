package com.vallarel.photo.ai.func.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.ads.ui.banner.ServerEquity;

/** Two-face custom swap: with a video and a face picked, "make" goes on to the wait screen only for VIP users (or free makes). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserVideoMultipleActivityTest {

    private static void pick(ShadowActivity shadow, View button, String uri) {
        button.performClick();
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
    }

    @Test
    public void makeOpensTheWaitScreenOnlyForVip() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        UserVideoMultipleActivity activity = Robolectric.buildActivity(UserVideoMultipleActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        pick(shadow, activity.binding.noVideoImage, "content://media/external/video/media/2");
        pick(shadow, activity.binding.videoPhoto1, "content://media/external/images/media/1");
        shadowOf(Looper.getMainLooper()).idle();

        activity.binding.ensureBt.performClick();
        assertNull(shadow.getNextStartedActivity());

        ServerEquity.grantMonth();
        try {
            activity.binding.ensureBt.performClick();
            assertEquals(UserVideoActivity.WAIT_SCREEN, shadow.getNextStartedActivity().getComponent().getClassName());
        } finally {
            ServerEquity.clear();
        }
    }
}
