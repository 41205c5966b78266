/*
 * Records LazyFragment's visibility callbacks in order. Adding the fragment calls onFirstVisible
 * alone; a later hide and show call onInvisible and then onVisible, with no second onFirstVisible.
 */
package app.ui.fragment.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LazyFragmentTest {

    public static class Recorder extends LazyFragment {
        /**
         * Each callback appends its word and a space, so the string shows the exact order of
         * calls.
         */
        final StringBuilder calls = new StringBuilder();

        @Override public void onFirstVisible() { calls.append("first "); }
        @Override public void onVisible() { calls.append("visible "); }
        @Override public void onInvisible() { calls.append("invisible "); }
    }

    @Test
    public void firstShowThenHideAndShowAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Recorder fragment = new Recorder();
        // The fragment is added without a container, and commitNow runs each transaction at once,
        // so each assert sees the callbacks from every step before it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "lazy").commitNow();
        assertEquals("first ", fragment.calls.toString());

        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        assertEquals("first invisible visible ", fragment.calls.toString());
    }
}
