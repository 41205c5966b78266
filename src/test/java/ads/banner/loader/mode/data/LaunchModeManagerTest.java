/*
 * Checks that LaunchModeManager answers NO_AD while the feature gate is unset and SHOW_AD once the
 * gate has a mode. It also checks that a saved mode can be read back by another manager.
 */
package ads.banner.loader.mode.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ads.core.launch.LaunchMode;
import app.ads.core.listener.FeatureGate;
import core.sdk.main.options.SdkOptions;
import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The splash asks for a splash ad only once the ad SDK has its mode; the chosen mode is kept for the next launch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchModeManagerTest {

    /**
     * Runs before and after each test so gate state from one test does not leak into another.
     */
    @Before
    @After
    public void resetGate() {
        FeatureGate.init(null);
    }

    @Test
    public void launchGoesOnWithoutAdUntilAdsAreEnabled() {
        Context context = RuntimeEnvironment.getApplication();
        LaunchModeManager manager = new LaunchModeManager();
        List<LaunchMode> modes = new ArrayList<>();

        // Only this callback adds to modes, so both expected entries, NO_AD and then SHOW_AD, must
        // reach it. The later query's own answer is dropped.
        manager.query(context, mode -> {
            modes.add(mode);
            return Unit.INSTANCE;
        });
        FeatureGate.init(() -> SdkOptions.Mode.normal(null));
        manager.query(context, mode -> Unit.INSTANCE);

        assertEquals(List.of(LaunchMode.NO_AD, LaunchMode.SHOW_AD), modes);
        // A fresh manager reads the saved mode, so saving outlives the instance that saved it.
        manager.saveMode(context, LaunchMode.NO_AD);
        assertEquals(LaunchMode.NO_AD, new LaunchModeManager().getMode(context));
    }
}
