/*
 * Checks that a DisclaimerDialog's confirm button follows its agreement checkbox, enabled when
 * checked and disabled when unchecked, and that a click once agreed calls the listener exactly
 * once, marks the dialog agreed and dismisses it.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.common.utils.U;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DisclaimerDialogTest {

    @Test
    public void confirmTakesClicksOnlyOnceAgreedAndThenCloses() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisclaimerDialog dialog = new DisclaimerDialog(activity);
        // A one-element array lets the lambda count its calls, since captured locals must be
        // effectively final.
        int[] confirmed = {0};
        dialog.setListener(() -> confirmed[0]++);
        dialog.show();

        dialog.binding.cbDisclaimer.setChecked(true);
        assertTrue(dialog.binding.btnConfirm.isEnabled());
        // Unchecking must disable the button again, so the enabled state follows the box both ways
        // rather than staying on once set.
        dialog.binding.cbDisclaimer.setChecked(false);
        assertFalse(dialog.binding.btnConfirm.isEnabled());

        dialog.binding.cbDisclaimer.setChecked(true);
        dialog.binding.btnConfirm.performClick();
        assertEquals(1, confirmed[0]);
        assertTrue(dialog.isAgreed());
        assertFalse(dialog.isShowing());
    }
}
