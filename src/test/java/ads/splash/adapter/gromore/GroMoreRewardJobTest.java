/*
 * Checks that a GroMoreRewardJob reward request the SDK cannot fill never reaches onResult.
 * Instead it produces one failure payload with priority rewardAd and the SDK's error code.
 */
package ads.splash.adapter.gromore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.core.listener.AdPayload;
import app.ads.core.listener.LoadPriority;
import app.ads.core.listener.StatusCallback;
import app.nav.NavigationTarget;
import app.nav.RouteInfo;

/** A reward video request: the ad SDK fills none, so the caller gets the no-fill payload and no ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroMoreRewardJobTest {

    @Test
    public void rewardRequestWithoutFillReportsTheSdkError() {
        // Initialising and idling first gives the SDK a loaded config before the request.
        GMMediationAdSdk.initialize(RuntimeEnvironment.getApplication(), new GMAdConfig.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        // load needs a real Activity, so one is built and driven through setup.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<NavigationTarget> ads = new ArrayList<>();
        final List<AdPayload> failures = new ArrayList<>();

        // The RouteInfo carries the page, placement, unit id, ad type, a zero number and a null
        // extra.
        new GroMoreRewardJob().load(activity, new RouteInfo("vip", "p1", "unit-1", "reward", 0L, null),
                new StatusCallback<NavigationTarget>() {
                    @Override
                    public void onResult(NavigationTarget result) {
                        ads.add(result);
                    }

                    @Override
                    public void onPayload(AdPayload payload) {
                        failures.add(payload);
                    }
                });
        // Idling delivers the callbacks the load posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ads.size());
        assertEquals(1, failures.size());
        assertEquals(LoadPriority.rewardAd, failures.get(0).getPriority());
        // The error code travels as the first element of the payload's metadata pair.
        assertEquals("20005", failures.get(0).getMetadata().first);
    }
}
