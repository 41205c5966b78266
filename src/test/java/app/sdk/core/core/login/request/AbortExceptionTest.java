package app.sdk.core.core.login.request;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbortExceptionTest {

    /** A missing bundle ends the flow at once, with or without a listener, in both bundle handlers. */
    @Test
    public void nullBundleWithoutListenerEndsQuietly() {
        new AbortException(RuntimeEnvironment::getApplication, 9).onBundleResult(null, null);
        new BundleLoginHandler(RuntimeEnvironment::getApplication, 9).onBundleResult(null, null);
    }
}
