package app.ads.banner.splash.loader;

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

import app.activity.lifecycle.ActivityTracker;
import app.view.page.BasePageView;
import kotlin.Unit;

/** The splash presenter asks for a splash ad: the ad SDK fills none, so the fail callback runs and no ad is handed on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerAdLoaderTest {

    @Test
    public void splashAdWithoutFillRunsTheFailCallback() {
        GMMediationAdSdk.initialize(RuntimeEnvironment.getApplication(), new GMAdConfig.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(activity, ActivityTracker.INSTANCE.getTopActivity(true));
        final List<BasePageView<?>> ads = new ArrayList<>();
        final int[] failed = {0};

        DialogHelper.provider.create().attach(page -> {
            ads.add(page);
            return Unit.INSTANCE;
        }, () -> {
            failed[0]++;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ads.size());
        assertEquals(1, failed[0]);
    }
}
