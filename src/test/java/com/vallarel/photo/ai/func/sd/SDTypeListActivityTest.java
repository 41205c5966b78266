package com.vallarel.photo.ai.func.sd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.common.utils.U;
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.data.store.PreferenceStore;

/** SD type list: no templates of the type shows the empty state; once some are stored, retry lists them and a tap opens the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SDTypeListActivityTest {

    @Test
    public void emptyTypeRetriesAndOpensTheDetail() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SDTypeListActivity.class)
                .putExtra(SDTypeListActivity.EXTRA_INDEX, 7);
        SDTypeListActivity activity = Robolectric.buildActivity(SDTypeListActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.binding.loading.getVisibility());

        // nothing in the app writes sd_classify_items (in the running app the SD lists are always empty):
        // the test writes it to stand for a reply
        PreferenceStore.INSTANCE.putString("sd_classify_items", "[{\"classifyId\":7,\"classifyName\":\"Art\",\"wallpaperVos\":"
                + "[{\"templateId\":11,\"name\":\"Oil\",\"width\":3,\"height\":4},{\"templateId\":12,\"name\":\"Ink\"}]}]");
        SDTypeListActivity.reload(activity);
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.binding.loading.getVisibility());

        activity.openDetail(activity.adapter.getItem(1), 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureDetailNewActivity.class.getName(), next.getComponent().getClassName());
    }
}
