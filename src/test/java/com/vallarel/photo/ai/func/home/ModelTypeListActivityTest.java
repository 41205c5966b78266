package com.vallarel.photo.ai.func.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import app.model2.TemplateVideoInfo;

/** Template category list: opening asks for the first page, load-more for the next; a first page shows in the grid (no empty
 *  state) and tapping a template opens the detail at it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelTypeListActivityTest {

    private static TemplateVideoInfo template(int id) {
        return new TemplateVideoInfo("T" + id, "", id, "", 3, 4, 0.75, "", "", "", "", 0, 0, 0, 0, 0, 0, "", "", "", "", "", 0, 0);
    }

    private static ModelTypeListActivity open() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModelTypeListActivity.class)
                .putExtra(ModelTypeListActivity.EXTRA_CATEGORY_ID, 5)
                .putExtra(ModelTypeListActivity.EXTRA_TITLE, "Portraits");
        return Robolectric.buildActivity(ModelTypeListActivity.class, intent).setup().get();
    }

    /** Waits (up to 15 s, for a loaded machine) for the screen's request at the template server (templates_url). */
    private static RecordedRequest take(MockWebServer server) throws InterruptedException {
        RecordedRequest request = null;
        for (int i = 0; i < 750 && request == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the refresh layout's delay and animation
            request = server.takeRequest(20, TimeUnit.MILLISECONDS);
        }
        return request;
    }

    @Test
    public void openingAsksForTheFirstPageAndLoadMoreForTheNext() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)); // no reply while the test runs
            server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
            server.start(8080); // the template server setting templates_url
            ModelTypeListActivity activity = open();
            RecordedRequest first = take(server);
            assertNotNull("no first page request", first);
            assertEquals("/template/list", first.getPath());
            assertEquals("{\"page\":1,\"type\":5}", first.getBody().readUtf8());

            ArrayList<TemplateVideoInfo> page = new ArrayList<>(); // a full first page, as the reply's success path hands on
            for (int i = 0; i < activity.viewModel.getPageSize(); i++) {
                page.add(template(i));
            }
            activity.onDataLoaded(page);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the refresh closes
            activity.viewBinding.refreshLayout.autoLoadMore(); // as the grid does at its end
            assertEquals("{\"page\":2,\"type\":5}", take(server).getBody().readUtf8());
        }
    }

    @Test
    public void firstPageShowsAndTapOpensTheDetail() {
        ModelTypeListActivity activity = open();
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
        assertEquals(activity.viewBinding.refreshLayout.getHeight(), activity.viewBinding.recyclerView.getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the item's click debounce
        activity.viewBinding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureDetailNewActivity.class.getName(), next.getComponent().getClassName());
    }
}
