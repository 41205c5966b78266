/*
 * Tests MainActivity's bottom tabs, back handling and deep link. Each test builds a fresh activity
 * under a plain Application. setUp hands U the application context before every test. idle() moves
 * the main looper one second so that posted fragment changes land before the asserts. shown()
 * picks the current tab as the first fragment that is not hidden.
 */
package com.vallarel.photo.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMainBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        U.setAppContext(RuntimeEnvironment.getApplication()); // what the application does at start (plain Application here)
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Returns null when no fragment is added or all are hidden, in which case the callers'
     * getClass() throws.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void tabsSwitch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding binding = activity.getMainBinding();
        idle();
        binding.bottomTabContainer.tabMine.performClick();
        idle();
        assertEquals(app.feature.main.ui.mine.fragment.MineFragment.class, shown(activity).getClass());
        // The selected tab is expected at full alpha and the other tab dimmed to 0.2, with zero
        // tolerance.
        assertEquals(1f, binding.bottomTabContainer.tabMine.getAlpha(), 0f);
        assertEquals(0.2f, binding.bottomTabContainer.tabHome.getAlpha(), 0f);
        binding.bottomTabContainer.tabHome.performClick();
        idle();
        assertEquals(app.cache.model2.model2.home.notifyguide.HomeFragment.class, shown(activity).getClass());
    }

    @Test
    public void doubleBackExits() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed(); // the first one of a run opens the permission guide (no overlay permission)
        assertEquals("com.vallarel.photo.ai.func.guide.PermissionGuidActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The second press is expected only to show the toast and keep the activity open, and the
        // third to finish it, so the order of the presses matters.
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deepLinkOpensMineTab() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("picpik://open/mine"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        idle();
        assertEquals(app.feature.main.ui.mine.fragment.MineFragment.class, shown(activity).getClass());
    }
}
