package app.cache.model2.NotifyGuideDialog.facelist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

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

import app.model2.PageResult2;
import app.model2.TemplateVideoInfo;

/** The home tab's photo list: a loaded page shows in the grid (no empty state) and a tap opens the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaceListFragmentTest {

    private static TemplateVideoInfo template(int id) {
        return new TemplateVideoInfo("T" + id, "", id, "", 3, 4, 0.75, "", "", "", "", 0, 0, 0, 0, 0, 0, "", "", "", "", "", 0, 0);
    }

    @Test
    public void loadedPageShowsAndTapOpensTheDetail() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FaceListFragment fragment = new FaceListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ArrayList<TemplateVideoInfo> list = new ArrayList<>();
        list.add(template(1));
        list.add(template(2));
        fragment.handleResult(new PageResult2(list));
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals(View.GONE, fragment.binding.loading.getVisibility());

        fragment.binding.recyclerView.measure(1080, 1920);
        fragment.binding.recyclerView.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the item's click debounce
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureDetailNewActivity.class.getName(), next.getComponent().getClassName());
    }
}
