package com.vallarel.photo.ai.func.pickphoto.db;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ai.picture.matrix.app.SplashActivity;

/** First start from the manifest's application: agreeing to the privacy dialog opens the recent-photo database. */
@RunWith(RobolectricTestRunner.class)
public class RecentPhotoDatabaseTest {

    @Test
    public void agreeingOnFirstStartOpensTheDatabase() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(RecentPhotoDatabase.getInstance());
    }
}
