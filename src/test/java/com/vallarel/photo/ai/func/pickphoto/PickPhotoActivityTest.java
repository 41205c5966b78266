package com.vallarel.photo.ai.func.pickphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.feature.core.common.module.photo.widget.PhotoTipsView;
import app.feature.core.common.type.PickType;
import app.picker.core.common.engine.CompressEngine;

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

    /** The tips icon shows the picker's tips when none are shown. */
    @Test
    public void theTipsIconShowsTheTips() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        Intent intent = PickPhotoActivity.Companion.newIntent(app, PickType.SINGLE, false);
        PickPhotoActivity activity = Robolectric.buildActivity(PickPhotoActivity.class, intent).setup().get();

        activity.findViewById(com.melvozo.picpik.aigpt.cn.R.id.p3).performClick(); // before the daily tips overlay (1 s)
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof PhotoTipsView);
    }

    /** A picked photo that is gone by the time it is compressed comes back as it was (no compressed path). */
    @Test
    public void aPhotoGoneBeforeCompressionIsReturnedAsItWas() {
        Application app = RuntimeEnvironment.getApplication();
        Uri gone = Uri.fromFile(new File(app.getFilesDir(), "gone.jpg"));
        String[] result = {"none"};

        new CompressEngine().onStartCompress(app, new ArrayList<>(Collections.singletonList(gone)), (src, path) -> result[0] = path);

        assertNull(result[0]);
    }
}
