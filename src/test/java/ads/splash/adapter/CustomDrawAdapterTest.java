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

/** A feed (draw) native ad request: the ad SDK fills none, so the caller gets the load-error payload and no ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomDrawAdapterTest {

    @Test
    public void feedAdWithoutFillReportsTheSdkError() {
        GMMediationAdSdk.initialize(RuntimeEnvironment.getApplication(), new GMAdConfig.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        final List<Loader<SlotRequestInfo, GromoreNativeAdView>> ads = new ArrayList<>();
        final List<AdPayload> failures = new ArrayList<>();

        new CustomDrawAdapter().load(RuntimeEnvironment.getApplication(),
                new SlotRequestInfo("home", "feed", "unit-2", "draw", 0L, null, null),
                new StatusCallback<Loader<SlotRequestInfo, GromoreNativeAdView>>() {
                    @Override
                    public void onResult(Loader<SlotRequestInfo, GromoreNativeAdView> result) {
                        ads.add(result);
                    }

                    @Override
                    public void onPayload(AdPayload payload) {
                        failures.add(payload);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ads.size());
        assertEquals(1, failures.size());
        assertEquals(LoadPriority.ERROR, failures.get(0).getPriority());
        assertEquals("20005", failures.get(0).getMetadata().first);
    }
}
