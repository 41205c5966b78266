/*
 * Robolectric test that the app's splash asks for its ad through the splash manager's loader and,
 * when no ad fills, starts the home screen and finishes. It first does the app's start work:
 * providers, SDK initialisation, the privacy agreement and cleared launch-mode listeners. It
 * empties the loader job's splashAd before the splash starts, so the slot checked afterwards can
 * only come from this request. The @After method resets the state that outlives a test.
 */
package app.ads.banner.splash.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.melvozo.picpik.aigpt.cn.R;
import com.vallarel.photo.ai.AppStart;
import com.vallarel.photo.ai.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.banner.loader.SplashAdManager;
import ads.banner.loader.mode.data.LaunchModeManager;
import ads.splash.adapter.msdk.GroMoreSplashJob;
import ai.picture.matrix.app.SplashActivity;
import app.activity.lifecycle.ActivityTracker;
import app.ui.base.PrivacyAgreementStore;

/** The app's splash asks for its ad through the splash loader (GroMoreSplashJob's slot); no ad fills, so the splash goes on at once. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdLoaderTest {

    @Test
    public void splashAdGoesThroughTheLoaderAndTheSplashGoesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.createProviders(app);
        GMMediationAdSdk.initialize(app, new GMAdConfig.Builder().build());
        PrivacyAgreementStore.Companion.getInstance().agreePrivacy(app);
        LaunchModeManager.Companion.getInstance().listeners.clear(); // splashes of earlier tests, never destroyed
        // The cast reaches the job through the manager's helper field and holds only while that
        // helper is a BannerAdLoader.
        GroMoreSplashJob job = ((BannerAdLoader) SplashAdManager.Companion.getInstance().helper).job;
        // Emptied so that a non-null value after the splash comes from this start's request alone.
        job.splashAd = null;

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle(); // the no-fill answer, before the 3 s progress would end

        // The request was made for the slot id from the app's string resources.
        assertEquals(app.getString(R.string.gromore_splash_slot_id), job.splashAd.adUnitId);
        // The home screen started at once, without the splash's progress running out.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        splash.destroy();
    }

    @After
    public void forgetTheStart() {
        // Both the activity stack and the stored agreement outlive a test, so the next one would
        // otherwise start from this one's state.
        ActivityTracker.activityStack.clear(); // kept across tests
        PrivacyAgreementStore.Companion.getInstance().revokePrivacy(RuntimeEnvironment.getApplication());
    }
}
