/*
 * Robolectric tests for the camera screen, built from CameraActivity.CaptureMode.newIntent. The
 * first test checks that the tip changes from R.string.c9 to R.string.c_ after two seconds of
 * looper time, and that the album button finishes with RESULT_OK and a true boolean extra. The
 * second checks that the shutter leaves the screen open and back finishes with RESULT_CANCELED.
 * The third refuses every permission and expects an IllegalArgumentException raised inside
 * BaseFragment. The first two grant CameraActivity.PERMISSIONS before building; the third does
 * not.
 */
package com.vallarel.photo.ai.func.pickphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;


import app.cache.model.model.feature.permission.dialog.BaseFragment;
import app.main.core.core.mode.CaptureState;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Camera: the tips under the preview change every two seconds; on this machine no camera binds (CameraX stand-in),
 * so the user takes the album button, which returns with the "pick from the album" flag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraActivityTest {

    @Test
    public void tipsRotateAndTheAlbumButtonReturns() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app); // what the app's start (PicPikApp) sets
        // Granted before setup, so this screen does not take the refused-permission path that the
        // third test covers.
        shadowOf(app).grantPermissions(CameraActivity.PERMISSIONS);
        Intent intent = CameraActivity.CaptureMode.newIntent(app, CaptureState.CAPTURED, false);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();

        assertEquals(app.getString(R.string.c9), activity.getBinding().photoTips.getText().toString());
        // Two seconds of looper time is one tip period, enough for exactly one change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(app.getString(R.string.c_), activity.getBinding().photoTips.getText().toString());

        // One more second brings the total to three, short of the next change at four, before the
        // album button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getBinding().photoStore.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The flag is read with a default of false, so the assert passes only if the screen set it
        // to true.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }

    @Test
    public void backButtonLeavesWithoutAResult() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        shadowOf(app).grantPermissions(CameraActivity.PERMISSIONS);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class,
                CameraActivity.CaptureMode.newIntent(app, CaptureState.CAPTURED, false)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        activity.getBinding().takePhoto.performClick(); // no camera is bound here: nothing to take
        // The shutter tap must leave the screen open.
        assertFalse(activity.isFinishing());
        activity.getBinding().ivBack.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /**
     * Camera permission refused: the screen's lazily made dialog helper is the permission dialog; its disabled-button
     * colour is hidden (a decode token), so making the dialog stops there.
     */
    @Test
    public void refusedPermissionOpensThePermissionDialog() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        Intent intent = CameraActivity.CaptureMode.newIntent(app, CaptureState.CAPTURED, false);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        // One denied result per requested permission, matching PERMISSIONS in length.
        int[] denied = new int[CameraActivity.PERMISSIONS.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);

        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class,
                () -> activity.onRequestPermissionsResult(10, CameraActivity.PERMISSIONS, denied));
        // The stack trace must pass through BaseFragment, tying the exception to making the dialog
        // and not to some other step.
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(e -> e.getClassName().equals(BaseFragment.class.getName())));
    }
}
