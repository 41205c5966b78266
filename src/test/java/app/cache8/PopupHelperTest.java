/*
 * Places a 100 by 40 anchor view in a fresh activity's content, shows a PopupHelper built with a
 * bare content view against it, then dismisses it. It checks that the listener set on the
 * dismissListener field is called exactly once.
 */
package app.cache8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopupHelperTest {

    @Test
    public void dismissTellsTheListenerOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View anchor = new View(activity);
        // The anchor is attached to the activity's window, so the popup has a window to show
        // against.
        root.addView(anchor, 100, 40);
        AtomicInteger calls = new AtomicInteger();

        PopupHelper helper = new PopupHelper.Builder(activity).setContentView(new View(activity)).build();
        // The method reference counts each time the listener is called.
        helper.dismissListener = calls::incrementAndGet;
        helper.show(anchor);
        // popupWindow is read directly to confirm that show took effect before dismiss is called.
        assertTrue(helper.popupWindow.isShowing());
        helper.dismiss();
        assertEquals(1, calls.get());
    }
}
