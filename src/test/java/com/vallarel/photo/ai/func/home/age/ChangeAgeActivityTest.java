package com.vallarel.photo.ai.func.home.age;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.model2.NotifyGuideDialog.screens.StringDecoder.progress.BundleKeys;

/** Age change: the strip shows the photo and the target ages; tapping an age selects it and starts processing behind the progress dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeAgeActivityTest {

    @Test
    public void tappingAnAgeSelectsItAndProcesses() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeAgeActivity.class)
                .putExtra(ChangeAgeActivity.EXTRA_PATH, "/sdcard/face.jpg");
        ChangeAgeActivity activity = Robolectric.buildActivity(ChangeAgeActivity.class, intent).setup().get();
        assertEquals(21, activity.adapter.getItemCount());
        assertTrue(activity.adapter.getItem(0).isSelected());

        activity.handleItemClickInternal(activity.adapter.getItem(3), 3);

        assertEquals(3, activity.selectedIndex);
        assertTrue(activity.viewModel.getItem(3).isSelected());
        assertTrue(BundleKeys.getInstance().isShowing());
    }
}
