package com.vallarel.photo.ai.func.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.common.utils.U;
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

import app.model2.TemplateVideoInfo;

/** Template category list: a first page shows in the grid (no empty state) and tapping a template opens the detail at it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelTypeListActivityTest {

    private static TemplateVideoInfo template(int id) {
        return new TemplateVideoInfo("T" + id, "", id, "", 3, 4, 0.75, "", "", "", "", 0, 0, 0, 0, 0, 0, "", "", "", "", "", 0, 0);
    }

    @Test
    public void firstPageShowsAndTapOpensTheDetail() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModelTypeListActivity.class)
                .putExtra(ModelTypeListActivity.EXTRA_CATEGORY_ID, 5)
                .putExtra(ModelTypeListActivity.EXTRA_TITLE, "Portraits");
        ModelTypeListActivity activity = Robolectric.buildActivity(ModelTypeListActivity.class, intent).setup().get();
        assertEquals("Portraits", activity.viewBinding.tvTitle.getText().toString());

        ArrayList<TemplateVideoInfo> page = new ArrayList<>();
        page.add(template(1));
        page.add(template(2));
        activity.onDataLoaded(page);
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.viewBinding.loading.getVisibility());

        View root = activity.viewBinding.getRoot(); // laid out as the screen does: the grid is the refresh layout's content
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(1920, activity.viewBinding.recyclerView.getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the item's click debounce
        activity.viewBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureDetailNewActivity.class.getName(), next.getComponent().getClassName());
    }
}
