/*
 * Checks that a new LegacyConfig, with AppUtils initialised on the test application, returns the
 * given default "off" from encrypt for the key "mode".
 */
package app.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegacyConfigTest {

    @Test
    public void aLegacyConfigReadsItsPropertyDefaults() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        assertEquals("off", new LegacyConfig().encrypt("mode", "off"));
    }
}
