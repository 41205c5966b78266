/*
 * Checks that AdSdkHelper.awaitConfig holds work back until the ad SDK config loads, drops work
 * whose wait was cancelled, and runs work at once after loading.
 */
package ad.mediation.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.ArrayList;
import java.util.List;

import app.activity.lifecycle.Cancellable;
import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Ad loads wait for the ad SDK's config; a wait that is cancelled never loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSdkHelperTest {

    /**
     * Clears the SDK's static config and pending callbacks so each test starts unconfigured.
     */
    @Before
    public void sdkNotStarted() {
        GMMediationAdSdk.config = null;
        GMMediationAdSdk.callbacks.clear();
    }

    @Test
    public void loadRunsOnceConfigIsLoadedUnlessCancelled() {
        List<String> runs = new ArrayList<>();
        AdSdkHelper.awaitConfig(() -> {
            runs.add("waited");
            return Unit.INSTANCE;
        });
        Cancellable cancelled = AdSdkHelper.awaitConfig(() -> {
            runs.add("cancelled");
            return Unit.INSTANCE;
        });
        // Cancelled before any config exists, so this wait must never run.
        cancelled.cancel();
        // Nothing runs while the SDK is unconfigured.
        assertEquals(List.of(), runs);

        GMMediationAdSdk.initialize(RuntimeEnvironment.getApplication(), new GMAdConfig.Builder().build());
        // Idling the main looper delivers whatever initialize posted, which is what releases the
        // waiting load.
        shadowOf(Looper.getMainLooper()).idle();
        AdSdkHelper.awaitConfig(() -> {
            runs.add("at once");
            return Unit.INSTANCE;
        });

        // The held load runs before the immediate one, and the cancelled one never appears.
        assertEquals(List.of("waited", "at once"), runs);
    }
}
