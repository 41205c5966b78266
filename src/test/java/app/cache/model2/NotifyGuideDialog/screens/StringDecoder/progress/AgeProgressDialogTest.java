/*
 * Walks AgeProgressDialog's companion through show, updateProgress, dismiss and release, checking
 * the static instance and its progress bar after each step: progress applies while shown,
 * dismissing resets the bar to zero, and release drops the instance.
 */
package app.cache.model2.NotifyGuideDialog.screens.StringDecoder.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgeProgressDialogTest {

    @Test
    public void progressShowsOnlyWhileOpenAndStartsAgainAtZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AgeProgressDialog.companion.show(activity);
        AgeProgressDialog dialog = AgeProgressDialog.getInstance();
        assertTrue(dialog.isShowing());

        AgeProgressDialog.companion.updateProgress(40);
        assertEquals(40, dialog.binding.progressBar.getProgress());

        AgeProgressDialog.companion.dismiss();
        assertFalse(dialog.isShowing());
        assertEquals(0, dialog.binding.progressBar.getProgress());
        // An update while the dialog is closed is ignored, so the bar stays at 0 instead of 70.
        AgeProgressDialog.companion.updateProgress(70);
        assertEquals(0, dialog.binding.progressBar.getProgress());

        // Unlike dismiss, release is expected to clear the static instance.
        AgeProgressDialog.companion.release();
        assertNull(AgeProgressDialog.getInstance());
    }
}
