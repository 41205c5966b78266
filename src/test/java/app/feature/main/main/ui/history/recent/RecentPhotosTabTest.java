/*
 * Opens PickPhotoActivity for a single pick and finds its RecentlyFragment among the attached
 * fragments. One test polls until the recent list either has items or shows its empty image, then
 * expects the empty state with no items. The other passes a grid item straight to onItemClick and
 * expects the activity to finish with RESULT_OK and the chosen path in the result extra.
 */
package app.feature.main.main.ui.history.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.common.utils.U;
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.feature.core.common.module.photo.model.ActionData;
import app.feature.core.common.type.PickType;
import app.feature.main.main.ui.history.model.RecentGridItem;

/** The photo picker's first tab: the recent photos; with no readable recent-photo table it shows its empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecentPhotosTabTest {

    @Test
    public void pickerOpensOnRecentPhotosShowingEmptyState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        Intent intent = PickPhotoActivity.Companion.newIntent(app, PickType.SINGLE, false);
        PickPhotoActivity activity = Robolectric.buildActivity(PickPhotoActivity.class, intent).setup().get();
        RecentlyFragment recent = null;
        // Loops while the fragment is missing, or its adapter is empty and its empty image is not
        // yet visible, for up to 750 rounds; 750 × 20 ms of sleep gives the background load about
        // 15 seconds of real time.
        for (int i = 0; i < 750 && (recent == null || recent.adapter.getItems().isEmpty() && recent.binding.ivEmpty.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(20); // the recent list loads off the main thread
            // Advancing the main looper delivers the results that the background load posts back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The fragment is looked up again each round because it may be attached after setup
            // returns.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof RecentlyFragment) recent = (RecentlyFragment) f;
            }
        }
        assertNotNull(recent);
        // Both empty views must be visible and the adapter empty, so the wait ended on the empty
        // state and not on running out of rounds.
        assertEquals(View.VISIBLE, recent.binding.ivEmpty.getVisibility());
        assertEquals(View.VISIBLE, recent.binding.tvEmpty.getVisibility());
        assertEquals(0, recent.adapter.getItems().size());
    }

    @Test
    public void tappingARecentPhotoReturnsIt() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        Intent intent = PickPhotoActivity.Companion.newIntent(app, PickType.SINGLE, false);
        PickPhotoActivity activity = Robolectric.buildActivity(PickPhotoActivity.class, intent).setup().get();
        RecentlyFragment recent = null;
        // There is no waiting here: the fragment must already be attached once setup returns.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecentlyFragment) recent = (RecentlyFragment) f;
        }
        assertNotNull(recent);

        // Calling onItemClick directly skips the adapter and the background load; only the path
        // argument is checked in the result.
        recent.onItemClick(new RecentGridItem("face.jpg", "1", "/sdcard/face.jpg"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The picked photo comes back as an ActionData parcelable under KEY_PHOTO.
        ActionData picked = shadowOf(activity).getResultIntent().getParcelableExtra(PickPhotoActivity.KEY_PHOTO);
        assertEquals("/sdcard/face.jpg", picked.getPath());
    }
}
