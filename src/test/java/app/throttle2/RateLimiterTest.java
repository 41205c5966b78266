/*
 * Checks RateLimiter.shouldShow against records written straight into the preferences under
 * RateLimiter.Keys.PREFIX. A prompt whose count key holds the current time is held back, and it
 * shows again once that time is 25 hours old. A prompt whose install key holds 2 still shows,
 * while 3 stops it.
 */
package app.throttle2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.binder.ServiceBinderHelper;
import app.cache.init.AppUtils;
import app.cache.ipc.PrefsAccess;
import app.guide.UpdateActivityTest;
import app.image.appinfo.AppUpdateInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RateLimiterTest {

    /**
     * ServiceBinderHelper keeps its binding in static fields, so they are reset after each test to
     * keep one test's binding from carrying into the next.
     */
    @After
    public void forgetTheCacheServiceBinding() {
        ServiceBinderHelper.bound = false;
        ServiceBinderHelper.remoteService = null;
        ServiceBinderHelper.cachedService = null;
    }

    // The records are read back from the local preferences: RemotePrefs' writes go to a service whose
    // binder name is hidden, so the test lays them down as they are stored.
    @Test
    public void shownPromptWaitsItsIntervalAndCancelsStopAtTheMaximum() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SharedPreferences prefs = PrefsAccess.getPrefs(app, RateLimiter.Keys.PREFIX);
        AppUpdateInfo shown = UpdateActivityTest.update("com.example.shown");
        assertTrue(RateLimiter.shouldShow(app, shown));
        prefs.edit().putLong(RateLimiter.Keys.countKey(shown), System.currentTimeMillis()).commit();
        assertFalse(RateLimiter.shouldShow(app, shown));
        // 25 × 3,600,000 ms puts the stored time 25 hours back, past the prompt's wait.
        prefs.edit().putLong(RateLimiter.Keys.countKey(shown), System.currentTimeMillis() - 25 * 3600_000L).commit();
        assertTrue(RateLimiter.shouldShow(app, shown));

        AppUpdateInfo cancelled = UpdateActivityTest.update("com.example.cancelled");
        prefs.edit().putInt(RateLimiter.Keys.installKey(cancelled), 2).commit();
        assertTrue(RateLimiter.shouldShow(app, cancelled));
        prefs.edit().putInt(RateLimiter.Keys.installKey(cancelled), 3).commit();
        assertFalse(RateLimiter.shouldShow(app, cancelled));
    }
}
