/*
 * Puts a known ANDROID_ID into secure settings and checks that AccountConfigImpl reports it as the
 * device id, while getOaid returns null with no id service present.
 */
package app.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;
import app.cache.model.login.AccountConfigImpl;

/** The device ids the app hands the account module (AccountConfigImpl, its host config). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdsTest {

    @Test
    public void deviceIdIsTheAndroidIdAndNoOaidWithoutAnIdService() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        // The value is written before the config is built, so whatever the config reads from
        // settings is this string.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");

        AccountConfigImpl config = new AccountConfigImpl();
        assertEquals("a1b2c3d4e5f60718", config.getDeviceId());
        assertNull(config.getOaid());
    }
}
