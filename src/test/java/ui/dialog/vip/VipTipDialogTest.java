/*
 * Shows VipTipDialog in a Robolectric FragmentActivity and checks that clicking its VIP row
 * records in AdPreferences that the tip was shown and removes the dialog. U's app context and
 * AdPreferences are set up first, because the flag is read before the dialog exists.
 */
package ui.dialog.vip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.cache.model2.AdPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipTipDialogTest {

    @Test
    public void vipButtonMarksTipShownAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        AdPreferences.init(app);
        assertFalse(AdPreferences.INSTANCE.isVipTipShown());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VipTipDialog dialog = new VipTipDialog();
        dialog.show(activity.getSupportFragmentManager(), "vip_tip");
        // Runs the show transaction now, so that the dialog's view and binding exist before the
        // click.
        activity.getSupportFragmentManager().executePendingTransactions();

        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // past the debounce window
        dialog.binding.llVip.performClick();
        // Lets the dismissal and any work posted by the click run before the checks.
        ShadowLooper.idleMainLooper();

        assertTrue(AdPreferences.INSTANCE.isVipTipShown());
        // A null lookup under the show tag means the dismissal was committed.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("vip_tip"));
    }
}
