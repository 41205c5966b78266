/*
 * Builds a CaptureConfig from three string resources and a primary action, then shows it as a
 * CommonDialogFragment through DialogFragmentHelper.showInActivity. It checks that the title and
 * cancel texts come from the first and third resources, and that a click on tvPrimary runs the
 * action and removes the fragment, found by its simple class name tag.
 */
package app.cache8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDialogFragmentTest {

    @Test
    public void primaryButtonDismissesTheDialogAndRunsItsAction() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        final boolean[] started = {false};
        // The action goes in the fifth position; the fourth and sixth arguments are null here.
        CaptureConfig config = new CaptureConfig(R.string.a1e, R.string.a1g, R.string.a1f, null,
                () -> {
                    started[0] = true;
                    return Unit.INSTANCE;
                }, null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        CommonDialogFragment dialog = DialogFragmentHelper.showInActivity(activity, config);
        // Runs pending main-thread work, such as the fragment's commit, before the binding is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.a1e), dialog.getBinding().tvTitle.getText().toString());
        assertEquals(activity.getString(R.string.a1f), dialog.getBinding().tvCancel.getText().toString());

        dialog.getBinding().tvPrimary.performClick();
        // Idling again lets the dismissal's removal take effect before the fragment manager is
        // queried.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(started[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.class.getSimpleName()));
    }
}
