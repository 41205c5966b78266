package com.vallarel.photo.ai.func.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Custom video wait screen: opens on an empty progress bar, back leaves it. Its progress, done and error events come
 * over LiveEventBus keys that are hidden strings (all three decode to the same token here), so they aren't driven.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomResultWaitActivityTest {

    @Test
    public void opensOnAnEmptyProgressAndBackLeaves() {
        U.setAppContext(RuntimeEnvironment.getApplication()); // what the app's start (PicPikApp) sets
        CustomResultWaitActivity activity = Robolectric.buildActivity(CustomResultWaitActivity.class).setup().get();
        assertEquals(0, activity.binding.progress.getProgress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the back button's debounce window
        activity.binding.titleLayout.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
