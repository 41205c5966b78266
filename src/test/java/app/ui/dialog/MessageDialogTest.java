/*
 * Shows a MessageDialog with a title, a message and only a positive button. It checks that the
 * title shows, that the unset negative button is gone, and that a positive click hands the
 * listener -1 and closes the dialog.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageDialogTest {

    @Test
    public void positiveButtonReportsAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] which = {0};
        MessageDialog dialog = new MessageDialog(activity)
                .setTitleText("Update")
                .setMessage("A new version is ready")
                .setPositiveButton("Install", true, (d, w) -> which[0] = w);
        dialog.show();
        assertEquals(View.VISIBLE, dialog.titleView.getVisibility());
        assertEquals(View.GONE, dialog.negativeButton.getVisibility());
        assertTrue(dialog.isShowing());

        dialog.positiveButton.performClick();
        // -1 is DialogInterface.BUTTON_POSITIVE, the which value Android uses for the positive
        // button.
        assertEquals(-1, which[0]);
        assertFalse(dialog.isShowing());
    }
}
