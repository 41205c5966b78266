package app.ads.banner.splash.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ProviderInfo;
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
import org.brilaria.mediation.runtime.utils.MediationFileProvider;
import app.view.page.BasePageView;
import kotlin.Unit;

/** The splash presenter asks for a splash ad: the ad SDK fills none, so the fail callback runs and no ad is handed on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerAdLoaderTest {

    @Test
    public void splashAdWithoutFillRunsTheFailCallback() {
        // As at the app's start, the manifest's MediationFileProvider registers the tracker (clearing activities an earlier
        // test left), with the grantUriPermissions the manifest gives it.
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.melvozo.picpik.aigpt.cn.MediationFileProvider";
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(MediationFileProvider.class).create(info);
        GMMediationAdSdk.initialize(RuntimeEnvironment.getApplication(), new GMAdConfig.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(activity, ActivityTracker.INSTANCE.getTopActivity(true));
        final List<BasePageView<?>> ads = new ArrayList<>();
        final int[] failed = {0};

        AdDisplayer.provider.create().attach(page -> {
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
