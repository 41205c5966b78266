/*
 * Shows SdMakingErrorDialog through its companion with a retake callback, taps retake, and checks
 * that the callback ran once, the dialog closed and the static instance was cleared. A second show
 * must then build a new dialog, whose cancel button closes it without running the callback.
 */
package app.cache.model2.NotifyGuideDialog.dialog.task.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdMakingErrorDialogTest {

    @Test
    public void retakeRunsTheCallbackAndTheNextShowBuildsANewDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] retakes = {0};
        SdMakingErrorDialog.Companion.show(activity, () -> retakes[0]++);
        SdMakingErrorDialog first = SdMakingErrorDialog.getInstance();

        // the app's clicks drop taps within 400 ms of the device's boot clock start
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        first.binding.btRetake.performClick();
        // Idling runs anything the click posted before the dismissal is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, retakes[0]);
        assertFalse(first.isShowing());
        // The cleared instance is what the second show below is expected to replace, as
        // assertNotSame checks.
        assertNull(SdMakingErrorDialog.getInstance());

        SdMakingErrorDialog.Companion.show(activity, () -> retakes[0]++);
        SdMakingErrorDialog second = SdMakingErrorDialog.getInstance();
        assertNotSame(first, second);
        // The clock is moved on again, as before retake, so the cancel tap is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        second.binding.btCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Still 1: cancel does not run the retake callback.
        assertEquals(1, retakes[0]);
        assertFalse(second.isShowing());
    }
}
