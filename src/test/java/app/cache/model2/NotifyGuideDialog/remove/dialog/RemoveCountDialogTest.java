/*
 * Drives AdSlotConfig, a dialog fragment shown through its companion on a FragmentActivity, along
 * two paths: confirming runs the callback set after show and removes the fragment, while
 * cancelling removes it without the callback. One test passes the flag explicitly and the other
 * leaves it to its Kotlin default, and each checks the title that choice puts on the dialog.
 */
package app.cache.model2.NotifyGuideDialog.remove.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.melvozo.picpik.aigpt.cn.R;

import kotlin.Unit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoveCountDialogTest {

    private FragmentActivity activity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The AppCompat theme is applied before any dialog is shown, giving its AppCompat views
        // the theme attributes they read.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return activity;
    }

    @Test
    public void confirmRunsTheCallbackAndCloses() {
        FragmentActivity activity = activity();
        int[] confirmed = {0};
        AdSlotConfig dialog = AdSlotConfig.Companion.show(activity, true);
        dialog.setCallback(() -> { confirmed[0]++; return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.yn), dialog.getBinding().tvTitle.getText().toString());

        dialog.getBinding().tvLoginOut.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, confirmed[0]);
        // The fragment is looked up by the class's simple name; null means closing removed it from
        // the fragment manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AdSlotConfig.class.getSimpleName()));
    }

    @Test
    public void cancelClosesWithoutTheCallback() {
        FragmentActivity activity = activity();
        int[] confirmed = {0};
        // show$default is the Kotlin bridge for default arguments: mask 2 sets bit 1, so the
        // second parameter takes its default and the passed true is ignored, which gives the
        // R.string.ag title below instead of R.string.yn.
        AdSlotConfig dialog = AdSlotConfig.Callback2.show$default(AdSlotConfig.Companion, activity, true, 2, null);
        dialog.setCallback(() -> { confirmed[0]++; return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.ag), dialog.getBinding().tvTitle.getText().toString());

        dialog.getBinding().btnCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel leaves the count at 0 because it closes without running the callback.
        assertEquals(0, confirmed[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AdSlotConfig.class.getSimpleName()));
    }
}
