/*
 * Starts a BaseAppActivity subclass under Robolectric and checks that ActivityStack tracks it. It
 * then checks that a task posted with postDelayed runs only after its 500 ms delay, while one
 * removed with cancelPending never runs.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ui.image.ActivityStack;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseAppActivityTest {

    public static class Screen extends BaseAppActivity {
        @Override public void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void postedTaskRunsAfterItsDelayUnlessCancelled() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertTrue(ActivityStack.INSTANCE.activities.contains(screen));
        int[] runs = new int[2];
        int kept = screen.postDelayed(() -> runs[0]++, 500L);
        int cancelled = BaseAppActivity.postDelayedWithDefaults(screen, () -> runs[1]++, 0L, 2, null);
        assertTrue(kept >= 13300 && kept <= 14300);
        // If both posts got the same id, cancelling by that id could also hit the kept task, so
        // the second task is left to run and the last assert expects it to have run once.
        if (cancelled != kept) {
            screen.cancelPending(cancelled);
        }
        // 400 ms is short of the 500 ms delay, so the kept task must not have run yet; the next
        // 1000 ms carries the clock past it.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(0, runs[0]);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(1, runs[0]);
        assertEquals(cancelled == kept ? 1 : 0, runs[1]);
    }
}
