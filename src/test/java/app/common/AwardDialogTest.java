/*
 * Checks under Robolectric that an AwardDialog built with a count of 3 shows that count in its
 * content text, puts a running hh:mm:ss countdown into its button label, and closes when that
 * button is clicked a second later.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AwardDialogTest {

    @Test
    public void awardShowsItsCountAndCountsDownToMidnightOnTheButton() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AwardDialog dialog = new AwardDialog(activity, 3);
        dialog.show();
        // Runs the queued main-looper work, so anything the dialog posts while showing has
        // happened before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.d8, "3"), dialog.binding.contentTv.getText().toString());
        String countdown = dialog.binding.toUseBt.getText().toString();
        // The pattern is the button's format string with a regex as the time: two digits of hours,
        // then minutes and seconds each 00 to 59; the actual label is the failure message.
        assertTrue(countdown, countdown.matches(activity.getString(R.string.a21, "\\d\\d:[0-5]\\d:[0-5]\\d")));

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        dialog.binding.toUseBt.performClick();
        assertFalse(dialog.isShowing());
    }
}
