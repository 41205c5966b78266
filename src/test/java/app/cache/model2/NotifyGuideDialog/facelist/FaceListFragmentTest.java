package app.cache.model2.NotifyGuideDialog.facelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

    /** Waits (up to 15 s, for a loaded machine) for the fragment's own load's answer, posted to the main thread, to be handled. */
    private static boolean emptyStateShown(FaceListFragment fragment) throws InterruptedException {
        View empty = fragment.binding.loading.binding.layoutEmptyData.getRoot();
        for (int i = 0; i < 750 && empty.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return empty.getVisibility() == View.VISIBLE;
    }

    private static FaceListFragment addFragment(FragmentActivity activity) {
        U.setAppContext(RuntimeEnvironment.getApplication());
        FaceListFragment fragment = new FaceListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void refusedLoadShowsTheEmptyStateWithRetry() throws Exception {
        // No template server here: the first page's request is refused and the failure reaches the fragment.
        FaceListFragment fragment = addFragment(Robolectric.buildActivity(FragmentActivity.class).setup().get());

        assertTrue(emptyStateShown(fragment));
        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.binding.loading.binding.layoutEmptyData.btnRetry.getVisibility());
    }

    @Test
    public void loadedPageShowsAndTapOpensTheDetail() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FaceListFragment fragment = addFragment(activity);
        assertTrue(emptyStateShown(fragment)); // the fragment's own first load fails first (no server here)

        ArrayList<TemplateVideoInfo> list = new ArrayList<>();
        list.add(template(1));
        list.add(template(2));
        PageResult2 page = new PageResult2(list);
        page.setNextFrom(1); // as the server answers: the next page to ask for
        page.setIsEnd(1); // and the last one: the layout below starts no load-more (its refused reply would come back at a time the test doesn't set)
        fragment.handleResult(page);
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals(View.GONE, fragment.binding.loading.getVisibility());

        View root = fragment.requireView(); // laid out as the screen does: the grid is the refresh layout's content
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(1920, fragment.binding.recyclerView.getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the item's click debounce
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureDetailNewActivity.class.getName(), next.getComponent().getClassName());
    }
}
