package app.ui.core.core.feature.core.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.common.utils.U;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvozo.picpik.aigpt.cn.R;
import com.vallarel.photo.ai.func.custom.UserVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.cache.model2.model2.home.notifyguide.HomeFragment;
import app.util.codec.codec.codec.StringDecoder;

/** The home tab's first-run guide step: shown when the face list posts its first page; a tap on the highlighted custom card goes on to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRefTest {

    @Test
    public void guideShowsOverTheHomeTabAndItsHighlightOpensTheCustomCard() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        HomeFragment fragment = HomeFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // what FaceListFragment.handleResult posts with its first page (here its request's reply comes on OkHttp's
        // thread: on the JVM Retrofit has no main-thread executor, so the list can't post it itself)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the tab is drawn before that page comes
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).post(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = fragment.binding.homeRoot;
        View guide = root.findViewById(R.id.nq); // the guide step layout's second highlight, an id no other layout has
        assertNotNull(guide);
        View highlight = ((View) guide.getParent()).findViewById(R.id.np);
        int[] card = new int[2];
        fragment.binding.homeHead.homeTypeView.customRefaceView.getLocationInWindow(card);
        assertEquals(card[0], highlight.getLeft()); // placed over the custom card (the third, so right of the edge)
        // a later post while the step shows adds no second step
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).post(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        java.util.ArrayList<View> tips = new java.util.ArrayList<>();
        CharSequence tip = ((android.widget.TextView) ((View) guide.getParent()).findViewById(R.id.sh)).getText();
        root.findViewsWithText(tips, tip, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tips.size());

        // a tap closes the guide step and goes on to the highlighted card
        highlight.performClick();
        assertEquals(UserVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
