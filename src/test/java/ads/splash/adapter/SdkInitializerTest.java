/*
 * Checks that SdkInitializer, once given an app context and a mode provider, loads the ad SDK
 * config and enables the feature gate under its default flag.
 */
package ads.splash.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.common.utils.U;

import app.ads.core.listener.FeatureGate;
import core.sdk.main.options.SdkOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad SDK start as PicPikApp runs it: mode provider first, start after attribution. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkInitializerTest {

    @Test
    public void startLoadsSdkConfigAndEnablesAds() {
        Application app = RuntimeEnvironment.getApplication();
        // The app context is set before start.
        U.setAppContext(app);
        // The mode provider is set before start, in the order the class comment describes.
        SdkInitializer.INSTANCE.setModeProvider(() -> SdkOptions.Mode.normal(null));

        SdkInitializer.INSTANCE.start(app);
        // Idling the main looper completes the work that start posted.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(GMMediationAdSdk.configLoadSuccess());
        assertEquals(FeatureGate.State.ENABLED, FeatureGate.getState());
        // After start the gate carries its default flag.
        assertEquals(FeatureGate.Flags.DEFAULT_FLAG_NAME, FeatureGate.currentFlag());
    }
}
