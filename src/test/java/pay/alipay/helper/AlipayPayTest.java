/*
 * Checks on a Robolectric activity that paying through AbstractRecordExporter.payAsync with a
 * sample order string ends in the failure callback and never in the success one; the outcome may
 * arrive later, so the test polls for it instead of asserting at once.
 */
package pay.alipay.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlipayPayTest {

    @Test
    public void paymentIsNotMadeAndGoesToTheErrorCallback() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean paid = new AtomicBoolean();
        AtomicBoolean failed = new AtomicBoolean();

        AbstractRecordExporter.INSTANCE.payAsync(activity, "app_id=1&biz_content=%7B%7D",
                () -> { paid.set(true); return Unit.INSTANCE; },
                message -> { failed.set(true); return Unit.INSTANCE; },
                () -> Unit.INSTANCE);
        // Waits at most 750 × 20 ms = 15 s and stops as soon as the failure callback fires; each
        // round idles the main looper so that callbacks queued there get to run.
        for (int i = 0; i < 750 && !failed.get(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(failed.get());
        assertFalse(paid.get());
    }
}
