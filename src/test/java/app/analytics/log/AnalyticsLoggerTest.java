/*
 * Robolectric test that a screen event logged through the analytics logger reaches a listener
 * registered with the config registry. The event is delivered on the trackers' pool, not the test
 * thread, so the test waits on a latch with a five-second limit.
 */
package app.analytics.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

import app.config.ConfigRegistry;
import app.prefs.migrate.DefaultAppInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsLoggerTest {

    @Test
    public void screenEventReachesTheAppEventListeners() throws InterruptedException {
        // The logger reads app information from DefaultAppInfo, so it is initialised with this
        // test's application first.
        DefaultAppInfo.getInstance().init(RuntimeEnvironment.getApplication());
        // A copy-on-write list, because the listener adds to it from a pool thread while the test
        // thread reads it.
        final List<Bundle> bundles = new CopyOnWriteArrayList<>();
        // One count: the first matching event releases the wait.
        final CountDownLatch delivered = new CountDownLatch(1);
        ConfigRegistry.addListener(new ConfigRegistry.EventListener() {
            @Override
            public void onEvent(String id, int event, Bundle arg) {
                // events of earlier tests may still come from the trackers' pool
                if (event == 67251573) {
                    bundles.add(arg);
                    delivered.countDown();
                }
            }
        });

        AnalyticsLogger.logEvent("save_click", "home");

        // the analytics module hands the event to the trackers' pool
        assertTrue(delivered.await(5, TimeUnit.SECONDS));

        // Exactly one bundle: only one matching event was logged in this test.
        assertEquals(1, bundles.size());
        // The screen name "home" must be carried inside the delivered bundle.
        assertTrue(bundles.get(0).toString().contains("home"));
    }
}
