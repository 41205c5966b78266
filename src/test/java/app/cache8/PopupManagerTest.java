/*
 * Checks two cases of the PopupManager object from Companion.getInstance. With a live activity and
 * an attached anchor, show opens popupWindow and dismiss closes it. With a finished activity, show
 * leaves popupWindow null. Both tests use that one object, so tearDown resets it after each test
 * and no popup carries over.
 */
package app.cache8;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The tip popup MainActivity shows over a tab (show(activity, anchor, 15), reset() when it leaves). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopupManagerTest {
    private final PopupManager manager = PopupManager.Companion.getInstance();

    @After
    public void tearDown() {
        manager.reset();
    }

    @Test
    public void tipShowsOverTheAnchorAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View anchor = new View(activity);
        root.addView(anchor, 100, 40);

        manager.show(activity, anchor, 15);
        // popupWindow is read directly; it has to be non-null after show, or this line throws.
        assertTrue(manager.popupWindow.isShowing());

        manager.dismiss();
        assertFalse(manager.popupWindow.isShowing());
    }

    @Test
    public void noTipForAFinishedScreen() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        View anchor = new View(activity);
        // finish marks the activity as finishing while it stays set up, and this anchor is never
        // added to any window.
        activity.finish();

        manager.show(activity, anchor, 15);
        // Null rather than merely hidden, so show returns before it creates any popup.
        assertNull(manager.popupWindow);
    }
}
