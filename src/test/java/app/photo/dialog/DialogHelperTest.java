/*
 * Shows DialogHelper as a child of a view-less host fragment and then recreates the activity, as a
 * rotation does. It then finds the restored dialog through the restored host's child fragment
 * manager and presses its cancel view. After idling, the dialog must be gone from that manager.
 */
package app.photo.dialog;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogHelperTest {

    /** After a rotation rebuilds the dialog, its cancel button closes it instead of crashing. */
    @Test
    public void cancelOnRebuiltDialogCloses() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The host has no view and is added under the tag "host", so it can be found again by that
        // tag after recreation.
        controller.get().getSupportFragmentManager().beginTransaction().add(new Fragment(), "host").commitNow();
        // The arguments are the "tips" text, a true flag and a callback that only returns Unit.
        DialogHelper.Companion.show(controller.get().getSupportFragmentManager().findFragmentByTag("host"), "tips", true, () -> Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity. The old host and dialog objects are
        // replaced by ones the fragment manager restores.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = controller.get().getSupportFragmentManager().findFragmentByTag("host");
        // The restored dialog is looked up under its simple class name in the new host's child
        // fragment manager.
        DialogHelper dialog = (DialogHelper) host.getChildFragmentManager().findFragmentByTag(DialogHelper.class.getSimpleName());
        dialog.getBinding().tvCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null lookup after idling shows that the dismiss was committed.
        assertNull(host.getChildFragmentManager().findFragmentByTag(DialogHelper.class.getSimpleName()));
    }
}
