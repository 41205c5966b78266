/*
 * Shows a dialog through CustomResultGuideDialog's companion show in a Robolectric activity, calls
 * show again while it is open, then clicks its em view. It checks that the held instance stays the
 * same, that only the main action runs, once, and that the dialog closes.
 */
package app.cache.model2.dialog.ui.main.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.melvozo.picpik.aigpt.cn.R;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomResultGuideDialogTest {

    @Test
    public void mainButtonRunsItsActionOnceAndSecondShowIsIgnoredWhileOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One-element arrays serve as counters, because the lambdas can only capture effectively
        // final locals but may change an array's contents.
        int[] main = {0};
        int[] closed = {0};
        CustomResultGuideDialog.Companion.show(activity, () -> { main[0]++; return Unit.INSTANCE; },
                () -> { closed[0]++; return Unit.INSTANCE; });
        CustomResultGuideDialog first = CustomResultGuideDialog.getInstance();
        assertTrue(first.isShowing());

        CustomResultGuideDialog.Companion.show(activity, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        // assertSame rather than assertEquals, because the second show must leave the very same
        // object in place.
        assertSame(first, CustomResultGuideDialog.getInstance());

        // the app's clicks drop taps within 400 ms of the device's boot clock start
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        first.findViewById(R.id.em).performClick();
        assertEquals(1, main[0]);
        // Using the em view must not also run the close action.
        assertEquals(0, closed[0]);
        assertFalse(first.isShowing());
    }
}
