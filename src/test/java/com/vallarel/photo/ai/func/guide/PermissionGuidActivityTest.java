/*
 * Checks the overlay-permission request. requestOverlayPermission first opens a settings screen
 * for this app's package, and after a delay it starts PermissionGuidActivity. The guide is built
 * from that second Intent and shows its panel at the bottom of the window.
 */
package com.vallarel.photo.ai.func.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Overlay-permission guide: asking for the permission opens the settings screen, then the guide panel over it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionGuidActivityTest {

    @Test
    public void requestOpensSettingsThenTheGuideAtTheBottom() {
        U.setAppContext(RuntimeEnvironment.getApplication()); // what the app's start (PicPikApp) sets
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Gives the host the app's theme before the request runs.
        host.setTheme(R.style.AppTheme);

        PermissionGuidActivity.Companion.requestOverlayPermission(host);
        Intent settings = shadowOf(host).getNextStartedActivity();
        // The settings Intent's data ends with this app's package name, so settings opens for this
        // app.
        assertTrue(settings.getData().toString().endsWith(host.getPackageName()));

        // The guide is not in the queue yet; advancing the main looper 500 ms lets the delayed
        // start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent guide = shadowOf(host).getNextStartedActivity();
        assertEquals(PermissionGuidActivity.class.getName(), guide.getComponent().getClassName());

        // Building the guide from the recorded Intent brings up the real guide screen.
        PermissionGuidActivity activity = Robolectric.buildActivity(PermissionGuidActivity.class, guide).setup().get();
        assertNotNull(activity.binding.notifyImg);
        // The guide's window is placed at the bottom of the screen.
        assertEquals(Gravity.BOTTOM, activity.getWindow().getAttributes().gravity);
    }
}
