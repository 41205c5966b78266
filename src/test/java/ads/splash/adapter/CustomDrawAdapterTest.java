/*
 * Checks that CustomDrawAdapter, given a draw slot request that carries a provider, answers
 * through onPayload with exactly one failure payload of priority ERROR. The ad SDK is initialised
 * first.
 */
package ads.splash.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ad.gromore.nativeview.GromoreNativeAdView;
import app.ads.core.listener.AdPayload;
import app.ads.core.listener.LoadPriority;
import app.ads.core.listener.StatusCallback;
import app.loader.Loader;
import network.mediation.adapter.request.SlotRequestInfo;

/** A draw ad request that carries a provider: the caller is told the load failed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomDrawAdapterTest {

    @Test
    public void requestWithAProviderAnswersTheCallerWithAFailure() {
        // Initialising and idling the looper lets the SDK finish its config before the request is
        // made.
        GMMediationAdSdk.initialize(RuntimeEnvironment.getApplication(), new GMAdConfig.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        final List<AdPayload> failures = new ArrayList<>();

        // The last argument is the provider, a supplier returning "ad"; its presence is what this
        // test expects to turn into a failure.
        new CustomDrawAdapter().load(RuntimeEnvironment.getApplication(),
                new SlotRequestInfo("feed", "p1", "unit-1", "draw", 0L, null, () -> "ad"),
                new StatusCallback<Loader<SlotRequestInfo, GromoreNativeAdView>>() {
                    // The result path is left empty, and the test makes no check on it.
                    @Override
                    public void onResult(Loader<SlotRequestInfo, GromoreNativeAdView> result) {
                    }

                    @Override
                    public void onPayload(AdPayload payload) {
                        failures.add(payload);
                    }
                });
        // Idling again delivers callbacks that the load posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one payload arrives, and its priority marks it as an error.
        assertEquals(1, failures.size());
        assertEquals(LoadPriority.ERROR, failures.get(0).getPriority());
    }
}
