package com.vallarel.photo.ai.func.pickphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.feature.core.common.type.PickType;

/** Photo picker: opens on the recent photos and the album tabs; back leaves without a photo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickPhotoActivityTest {

    @Test
    public void opensOnTwoTabsAndBackLeavesWithoutAPhoto() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app); // what the app's start (PicPikApp) sets
        Intent intent = PickPhotoActivity.Companion.newIntent(app, PickType.SINGLE, false);
        PickPhotoActivity activity = Robolectric.buildActivity(PickPhotoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // before the daily tips overlay (1 s), which back does not close

        ViewPager2 pages = activity.findViewById(com.melvozo.picpik.aigpt.cn.R.id.aaj);
        assertEquals(2, pages.getAdapter().getItemCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
